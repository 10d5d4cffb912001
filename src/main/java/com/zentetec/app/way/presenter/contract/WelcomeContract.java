/*
 * Declares one presenter call, getWelcomeData, after which the presenter calls one of the jump2
 * methods. jump2NewGuide receives an isFirst flag and jump2AccessPay a status String.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * The start screen: the presenter routes to the guide, login, pay access, password reset or main.
 */
public interface WelcomeContract {

    interface View extends BaseView {
        void jump2Login();

        void jump2NewGuide(boolean isFirst);

        void jump2AccessPay(String status);

        void jump2RefactorPwd();

        void jump2Main();
    }

    interface Presenter extends BasePresenter<View> {
        void getWelcomeData();
    }
}
