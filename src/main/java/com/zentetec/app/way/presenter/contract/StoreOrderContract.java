/*
 * Declares the calls for one store order page. getOrderList takes type, page and state as Strings
 * and answers with a list of MinAppOrder; sureSendGoods takes an order id and answers with
 * resultSend.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MinAppOrder;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * One page of the store's orders and sending an order's goods.
 */
public interface StoreOrderContract {

    interface View extends BaseView {
        void resultStoreOrder(List<MinAppOrder> minAppOrderListNew);

        void resultSend();
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderList(String type, String page, String state);

        void sureSendGoods(String order_id);
    }
}
