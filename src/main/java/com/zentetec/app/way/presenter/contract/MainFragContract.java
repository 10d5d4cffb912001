/*
 * The Presenter has two argument-free calls. On the View side, one callback receives an IncomeBean
 * and the other an int count.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.IncomeBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface MainFragContract {
  interface View extends BaseView {
    void showContent(IncomeBean bean);
    void showUnreadMsg(int number);
  }

  interface Presenter extends BasePresenter<View> {
    void getHomeDate();
    void fetchUnreadMsg();
  }
}
