/*
 * fetchPay takes two strings, and checkPayResult takes an order number plus a boolean showLoading
 * flag. The View receives a URL string or a PayResultBean.DataBean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface QRPayContract {
  interface View extends BaseView {
    void showPayQRCode(String url);

    void showPayResult(PayResultBean.DataBean dataBean);
  }

  interface Presenter extends BasePresenter<View> {
    void fetchPay(String tdate, String orderId);

    void checkPayResult(String orderNum, boolean showLoading);
  }
}
