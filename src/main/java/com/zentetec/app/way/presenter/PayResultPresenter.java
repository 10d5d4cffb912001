/*
 * Holds the injected RetrofitHelper and makes no requests of its own, so all its behaviour comes
 * from the RxPresenter base and PayResultContract.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.PayResultContract;

import javax.inject.Inject;

public class PayResultPresenter extends RxPresenter<PayResultContract.View> implements PayResultContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PayResultPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
