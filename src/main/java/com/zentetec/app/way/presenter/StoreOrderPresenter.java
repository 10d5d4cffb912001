/*
 * Loads a store's order list and confirms shipment of an order through RetrofitHelper, reporting
 * each outcome to StoreOrderContract.View. Both requests pass through RxUtil.rxSchedulerHelper
 * before subscribing, and each subscription is handed to addSubscribe. A reply counts as a success
 * only when its code is exactly "success"; otherwise its msg, or the throwable's text on failure,
 * goes to showError.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.MinAppOrderBean;
import com.zentetec.app.way.model.bean.OrderSendGoodsBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.StoreOrderContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class StoreOrderPresenter extends RxPresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    StoreOrderPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper=retrofitHelper;
    }

    @Override
    public void getOrderList(String type, String page, String state) {
        // type, page and state go to the server unchanged as strings. On success, an empty data
        // list calls showNoData instead of passing an empty list to resultStoreOrder; data must
        // not be null, since size() is called on it.
        Subscription rxSubscription = mRetrofitHelper.minAppOrderList(type, page, state)
                .compose(RxUtil.<MinAppOrderBean>rxSchedulerHelper())
                .subscribe(new Action1<MinAppOrderBean>() {
                    @Override
                    public void call(MinAppOrderBean minAppOrderBean) {
                        if (minAppOrderBean.code.equals("success")) {
                            if (minAppOrderBean.data.size()==0){
                                mView.showNoData();
                            }else{
                                mView.resultStoreOrder(minAppOrderBean.data);
                            }

                        } else {
                            mView.showError(minAppOrderBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription);
    }

    @Override
    public void sureSendGoods(String order_id) {
        // Success only signals resultSend; nothing from the reply is passed on.
        Subscription rxSubscription = mRetrofitHelper.minAppSureSendGoods(order_id)
                .compose(RxUtil.<OrderSendGoodsBean>rxSchedulerHelper())
                .subscribe(new Action1<OrderSendGoodsBean>() {
                    @Override
                    public void call(OrderSendGoodsBean orderDetailsBean) {
                        if (orderDetailsBean.code.equals("success")) {
                            mView.resultSend();
                        } else {
                            mView.showError(orderDetailsBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription);
    }
}
