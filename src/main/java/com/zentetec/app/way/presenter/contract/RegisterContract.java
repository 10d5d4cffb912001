/*
 * The Presenter takes a phone number in one call and a phone, an SMS code and a password in
 * another, and has an argument-free stop. The View has three argument-free callbacks.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * @Title: RegisterContract
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface RegisterContract {

  interface Presenter extends BasePresenter<View> {
    void getSmsCode(String phone);

    void register(String phone, String sms, String password);

    void stop();
  }

  interface View extends BaseView {
    void startTimer();

    void stopTimer();

    void jump2AccessPay();
  }
}
