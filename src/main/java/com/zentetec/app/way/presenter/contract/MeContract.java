/*
 * One argument-free Presenter call pairs with one View callback that takes the inner
 * CouponBalanceBean.DataBean rather than the whole bean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface MeContract {
  interface View extends BaseView {
    void setCouponAndBalance(CouponBalanceBean.DataBean dataBean);
  }

  interface Presenter extends BasePresenter<View> {
    void fetchCouponAndBalance();
  }
}
