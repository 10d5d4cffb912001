/*
 * Coupon list contract: the presenter loads coupons and places one on the cashier, taking the
 * whole coupon bean. The view shows the list and receives message strings for cashier and mini-app
 * placement.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface CouponsListContract {

    interface View extends BaseView {
        void showCoupons(List<CouponsBean.DataBean> dataBeans);

        void setCoupon2Cashier(String message);

        void setCoupon2MinApp(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchCoupons();

        void putIn2Cashier(CouponsBean.DataBean couponId);
    }
}
