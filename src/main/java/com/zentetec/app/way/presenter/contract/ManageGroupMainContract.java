/*
 * Pairs a View and a Presenter typed on it, with neither declaring any methods.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface ManageGroupMainContract {
  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
