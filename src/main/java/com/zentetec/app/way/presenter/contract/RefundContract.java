/*
 * refundCash takes an order id, a buyer id and an amount, all as strings. The View has one
 * callback that takes a BaseBean and one with no arguments.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface RefundContract {
  interface View extends BaseView {

    void setRefundResult(BaseBean bean);

    void refundFailure();
  }

  interface Presenter extends BasePresenter<View> {
    void refundCash(String orderId, String buyerId, String amount);
  }
}
