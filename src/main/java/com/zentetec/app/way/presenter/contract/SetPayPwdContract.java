/*
 * Declares the presenter's setPayPwd and the view's two callbacks, smsSuccess and setSuccess.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Checking the SMS code before the pay password is set.
 */
public interface SetPayPwdContract {

    interface View extends BaseView {
        void setSuccess();

        void smsSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void setPayPwd(String passWord);
    }
}
