/*
 * Fetches coupon and balance data through RetrofitHelper once per call, hands it to mView, and
 * registers the subscription with addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MeContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MePresenter extends RxPresenter<MeContract.View> implements MeContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    MePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Only a "success" code updates the view. Another code and a thrown error are both ignored, so
     * the view keeps whatever it showed before.
     */
    @Override
    public void fetchCouponAndBalance() {
        Subscription subscription = mRetrofitHelper.fetchCouponAndBalance()
                .compose(RxUtil.<CouponBalanceBean>rxSchedulerHelper())
                .subscribe(new Action1<CouponBalanceBean>() {
                    @Override
                    public void call(CouponBalanceBean bean) {
                        if ("success".equals(bean.getCode())) {
                            mView.setCouponAndBalance(bean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(subscription);
    }
}
