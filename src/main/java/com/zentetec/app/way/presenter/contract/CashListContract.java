/*
 * Paged cash coupon listing: the presenter fetches a first page or a further page by number. The
 * view has separate callbacks for the initial results and the additional ones.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface CashListContract {

    interface View extends BaseView {

        void showCashes(List<CashCouponBean.DataBean> cashes);
        void showMoreCashes(List<CashCouponBean.DataBean> cashes);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchCashCoupon(int pageNo);

        void fetchMoreCashCoupon(int page);
    }
}
