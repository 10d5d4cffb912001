/*
 * Presenter for RechargeRecommendContract that only stores an injected RetrofitHelper; it adds no
 * methods beyond those inherited from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.RechargeRecommendContract;

import javax.inject.Inject;

public class RechargeRecommendPresenter extends RxPresenter<RechargeRecommendContract.View> implements  RechargeRecommendContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    RechargeRecommendPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }



}
