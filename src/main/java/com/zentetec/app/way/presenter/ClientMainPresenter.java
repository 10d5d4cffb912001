/*
 * Presenter for ClientMainContract that stores the injected RetrofitHelper and declares nothing
 * beyond its constructor, so any further behaviour comes from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ClientMainContract;

import javax.inject.Inject;

public class ClientMainPresenter extends RxPresenter<ClientMainContract.View> implements ClientMainContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ClientMainPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
