/*
 * Pairs a View and a Presenter bound to it, with no methods beyond the base interfaces.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface OpenServiceTipContract {
  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
