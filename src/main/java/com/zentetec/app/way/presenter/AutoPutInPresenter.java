/*
 * Sends an automatic coupon placement request for a card and a price, and reports the outcome to
 * the attached view. The request is composed with RxUtil.rxSchedulerHelper, and its Subscription
 * is passed to addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AutoPutInContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AutoPutInPresenter extends RxPresenter<AutoPutInContract.View> implements AutoPutInContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    AutoPutInPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void autoPutInCoupon(String card, String price) {
        Subscription subscription = mRetrofitHelper.autoPutInCoupon(card, price)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseBean) {
                        if ("success".equals(baseBean.getCode())) {
                            mView.setAutoPutIn(baseBean.getMsg());
                        } else {
                            mView.showError(baseBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("自动投放失败");
                    }
                });
        addSubscribe(subscription);
    }
}
