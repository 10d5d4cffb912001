/*
 * Presenter for the trend report screen. It fetches a report for a caller-supplied type string
 * through `RetrofitHelper`, composed with `RxUtil.rxSchedulerHelper`, and hands the data or an
 * error message to `mView`.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.TrendReportBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.TrendReportContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TrendReportPresenter extends RxPresenter<TrendReportContract.View> implements TrendReportContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    TrendReportPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getTrendReport(String type) {

        // The type string is forwarded unchanged. On a "success" code the data is passed to the
        // view without a null or empty check.
        Subscription rxSubscription = mRetrofitHelper.fetchTrendReport(type)
                .compose(RxUtil.<TrendReportBean>rxSchedulerHelper())
                .subscribe(new Action1<TrendReportBean>() {
                    @Override
                    public void call(TrendReportBean trendReportBean) {
                        if ("success".equals(trendReportBean.getCode())) {
                            mView.showTrendReport(trendReportBean.getData());
                        } else {
                            // Non-success codes and transport failures both show the same fixed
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
    }

}
