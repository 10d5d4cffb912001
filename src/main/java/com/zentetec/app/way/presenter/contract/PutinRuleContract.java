/*
 * Empty View/Presenter pair whose outer interface also extends BasePresenter in raw,
 * unparameterized form.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface PutinRuleContract extends BasePresenter {
  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
