/*
 * Holds the injected RetrofitHelper and makes no requests of its own, so all its behaviour comes
 * from the RxPresenter base and ProceedContract.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ProceedContract;

import javax.inject.Inject;

public class ProceedPresenter extends RxPresenter<ProceedContract.View> implements ProceedContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ProceedPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
