/*
 * Loads deal-distribution data for the given time_statistics value and picks the request by the
 * stored user type. Type "2" uses fetchDealDistribution; every other type, including a missing
 * one, uses fetchMerchantDealDistribution. Both branches handle replies alike: they pass getData()
 * to showDistributionAndData on a "success" code and register the subscription through
 * addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.DataReportContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class DataReportPresenter extends RxPresenter<DataReportContract.View>
        implements DataReportContract.Presenter {

    /**
     * Set by the injected constructor; its two fetch methods serve the two user-type branches.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    DataReportPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getDealDistribution(String time_statistics) {
        // Comparing from the literal means a null user type does not throw; it picks the merchant
        // request.
        if ("2".equals(PreferenceUtil.getInstance().getUserType())) {
            Subscription rxSubscription = mRetrofitHelper.fetchDealDistribution(time_statistics)
                    .compose(RxUtil.<PayWayBean>rxSchedulerHelper())
                    .subscribe(new Action1<PayWayBean>() {
                        @Override
                        public void call(PayWayBean reportBean) {
                            if ("success".equals(reportBean.getCode())) {
                                mView.showDistributionAndData(reportBean.getData());
                            } else {
                                // A non-success code and a transport failure show the same fixed
                                // message, so the view cannot tell them apart.
                                mView.showError("服务器错误,请稍候再试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            addSubscribe(rxSubscription);
        } else {
            // Only the request differs from the branch above; the reply handling is the same.
            Subscription rxSubscription = mRetrofitHelper.fetchMerchantDealDistribution(time_statistics)
                    .compose(RxUtil.<PayWayBean>rxSchedulerHelper())
                    .subscribe(new Action1<PayWayBean>() {
                        @Override
                        public void call(PayWayBean reportBean) {
                            if ("success".equals(reportBean.getCode())) {
                                mView.showDistributionAndData(reportBean.getData());
                            } else {
                                mView.showError("服务器错误,请稍候再试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            addSubscribe(rxSubscription);
        }
    }
}
