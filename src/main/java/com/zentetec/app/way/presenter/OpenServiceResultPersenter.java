/*
 * Presenter for the open-service result screen; it only keeps the injected RetrofitHelper and adds
 * no requests.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OpenServiceResultContract;

import javax.inject.Inject;

public class OpenServiceResultPersenter extends RxPresenter<OpenServiceResultContract.View> implements OpenServiceResultContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    OpenServiceResultPersenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
