/*
 * Defines both halves of a login contract. The Presenter takes an account, a password and an
 * RxPermissions handle in one call and has two argument-free calls. The View has four callbacks,
 * and only one of them takes an argument, a message string.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * @Title: LoginContract
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface LoginContract {

  /**
   * View here is the nested interface declared below, since member types are in scope across the
   * whole interface body regardless of order.
   */
  interface Presenter extends BasePresenter<View> {
    void login(String account, String pwd, RxPermissions rxPermissions);

    void refactorPwd();

    void register();
  }

  interface View extends BaseView {
    void jump2Main();

    void jump2RefactorPwd();

    void jump2Register();

    void jump2AccessPay(String msg);
  }
}
