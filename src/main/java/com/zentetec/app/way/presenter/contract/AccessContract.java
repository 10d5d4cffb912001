/*
 * Pairs an access screen's view and presenter. The presenter handles self-apply, contacting
 * customer service, and placing a phone call with an RxPermissions instance from the caller. The
 * view exposes two navigation targets.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

public interface AccessContract {

    interface View extends BaseView {

        void jump2Self();

        void jump2Customer();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 自助申请
         */
        void selfApply();

        /**
         * 联系客服
         */
        void contactCustomer();

        /**
         * 拨打电话
         */
        void callPhone(RxPermissions rxPermissions);

    }
}
