/*
 * Holds the injected RetrofitHelper and makes no requests of its own, so all its behaviour comes
 * from the RxPresenter base and ProceedPayContract.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ProceedPayContract;

import javax.inject.Inject;

public class ProceedPayPresenter extends RxPresenter<ProceedPayContract.View> implements ProceedPayContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ProceedPayPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
