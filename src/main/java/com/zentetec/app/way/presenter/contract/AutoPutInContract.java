/*
 * The presenter sets automatic placement of a coupon from a status string and a coupon id. The
 * view receives a single string setting back.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface AutoPutInContract {

    interface View extends BaseView {

        void setAutoPutIn(String set);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 自动投放
         */
        void autoPutInCoupon(String status,String couponId);
    }
}
