/*
 * Sends a refund request with the style, remark and amount through RetrofitHelper and reports the
 * outcome to the view. A reply goes to setRefundResult and a failed call goes to refundFailure.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.RefundContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class RefundPresenter extends RxPresenter<RefundContract.View> implements RefundContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    RefundPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    /**
     * The reply is handed over whole with no check of its code, so the view must tell success from
     * a server-side refusal. Arguments pass to doRefund in the same order they are received.
     */
    @Override
    public void refundCash(String style, String remark, String price_back) {
        Subscription rxSubscription = mRetrofitHelper.doRefund(style,remark,price_back)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        mView.setRefundResult(baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.refundFailure();
                    }
                });
        addSubscribe(rxSubscription);
    }

}
