/*
 * Defines order details. The Presenter loads details by a String id, fills a data-binding layout
 * from a Context and an OrderDetailsBean, maps a status string to text, and confirms shipping by
 * order number. The View receives the details bean and an argument-free success callback.
 */
package com.zentetec.app.way.presenter.contract;

import android.content.Context;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.databinding.ActivityOrderdetailsBinding;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface OrderDetailsContract {
  interface View extends BaseView {

    void resultOrderDetails(OrderDetailsBean orderDetailsBean);

    void resultSuccess();
  }

  interface Presenter extends BasePresenter<View> {
    void minAppOrderDetails(String id);

    /**
     * Takes the generated ActivityOrderdetailsBinding directly, so this Presenter is tied to that
     * layout.
     */
    void initView(Context context, ActivityOrderdetailsBinding binding, OrderDetailsBean bean);

    /**
     * The only method here that returns a value, so its String result is available as soon as the
     * call returns, without a View callback.
     */
    String getOrderStatus(Context context, String orderStatu);

    void sureSendGoods(String orderNo);
  }
}
