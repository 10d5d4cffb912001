/*
 * Pairs a View and a Presenter typed on it; neither declares methods.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface RechargeRecommendContract {
  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
