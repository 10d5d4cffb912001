/*
 * Defines a login contract with a separate network check. The Presenter takes credentials plus an
 * RxPermissions handle and has an argument-free checkNetwork. The View has four callbacks, and one
 * of them takes a message string.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * @Title: LoginMainContract
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface LoginMainContract {

  /**
   * As in the other login contract, View resolves to the nested interface declared after this one.
   */
  interface Presenter extends BasePresenter<View> {
    void login(String account, String pwd, RxPermissions rxPermissions);

    void checkNetwork();
  }

  interface View extends BaseView {
    void jump2Main();

    void jump2RefactorPwd();

    void showNetworkDialog();

    void jump2AccessPay(String msg);
  }
}
