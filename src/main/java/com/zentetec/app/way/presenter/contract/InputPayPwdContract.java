/*
 * Pairs a View holding a single no-argument callback with a Presenter typed on that View, adding
 * nothing else.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface InputPayPwdContract {
  interface View extends BaseView {
    void setSuccess();
  }

  interface Presenter extends BasePresenter<View> {

  }
}
