/*
 * Declares a view that can show a network dialog and a presenter, typed on that view, whose only
 * action is a network check.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface AccessPayContract {

    interface View extends BaseView {

        void showNetworkDialog();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 检查网络
         */
        void checkNetwork();

    }
}
