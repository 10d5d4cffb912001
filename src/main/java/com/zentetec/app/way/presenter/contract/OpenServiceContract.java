/*
 * One argument-free Presenter call pairs with one View callback that takes the full
 * OpenServiceBean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.OpenServiceBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface OpenServiceContract {
  interface View extends BaseView {
    void resultVersionInfo(OpenServiceBean openServiceBean);
  }

  interface Presenter extends BasePresenter<View> {
    void systemVersion();
  }
}
