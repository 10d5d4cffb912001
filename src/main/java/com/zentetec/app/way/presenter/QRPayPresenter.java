/*
 * Requests a payment QR code for an amount, then polls the server every two seconds until it
 * reports the payment complete or the caller stops polling. Both requests send the stored UID when
 * the saved user type is "7" and "0" otherwise. Polling state lives in hasScanQRCode and scanTime,
 * and unScribe resets that state and cancels both the timer and the latest check request.
 */
package com.zentetec.app.way.presenter;

import android.text.TextUtils;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.QRPayContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class QRPayPresenter extends RxPresenter<QRPayContract.View> implements QRPayContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    private Subscription subscription;
    private Subscription rxSubscription;
    /**
     * True while the latest poll returned status "0"; while it is true, polls send scanTime
     * instead of the current time.
     */
    private boolean hasScanQRCode;
    private String scanTime;
    @Inject
    QRPayPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper=retrofitHelper;

    }

    @Override
    public void fetchPay(String money,String jmtRemark) {
        Subscription rxSubscription = mRetrofitHelper.fetchPay(money,jmtRemark,"7".equals(PreferenceUtil.getInstance().getUserType())?PreferenceUtil.getInstance().getUID():"0")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(bean -> {
                  mView.showPayQRCode(bean.getData());
                }, throwable -> {
                    mView.showError("服务器错误,请稍候再试");
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void checkPayResult(String money,boolean mHidden) {
        // Passing true for mHidden stops polling instead of starting it. Each call with false
        // starts its own timer, and rxSubscription keeps only the newest one.
        if(!mHidden){
            rxSubscription=Observable.interval(2,2, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(aLong -> {
                       // Seconds since the epoch. This is sent with each poll until a status "0"
                       // reply fixes scanTime; for example, if the first "0" reply answers a poll
                       // sent at 1000, later polls send 1000.
                       String time = String.valueOf(System.currentTimeMillis() / 1000);
                        subscription = mRetrofitHelper.checkPayResult(money,"7".equals(PreferenceUtil.getInstance().getUserType())?PreferenceUtil.getInstance().getUID():"0",hasScanQRCode?scanTime:time)
                                .compose(RxUtil.rxSchedulerHelper())
                                .subscribe(payResultBean -> {
                                    hasScanQRCode="0".equals(payResultBean.getData().getStatus());
                                    if(hasScanQRCode&&TextUtils.isEmpty(scanTime))scanTime=time;
                                    // Status "1" ends polling and hands the payment data to the
                                    // view. Any other status, or an error, leaves the timer
                                    // running.
                                    if("1".equals(payResultBean.getData().getStatus())){
                                        unScribe();
                                        mView.showPayResult(payResultBean.getData());
                                    }
                                }, throwable -> {

                                });
                        addSubscribe(subscription);
                    });
            addSubscribe(rxSubscription);
        }else {
        unScribe();
        }
    }
    private void unScribe(){
        hasScanQRCode=false;
        scanTime="";
        if(rxSubscription!=null&&!rxSubscription.isUnsubscribed()){
            rxSubscription.unsubscribe();
        }
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
