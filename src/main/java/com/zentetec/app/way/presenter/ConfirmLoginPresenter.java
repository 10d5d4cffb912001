/*
 * Holds an injected RetrofitHelper for the confirm-login screen under the RxPresenter base, and
 * declares no requests of its own.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ConfirmLoginContract;

import javax.inject.Inject;

public class ConfirmLoginPresenter extends RxPresenter<ConfirmLoginContract.View> implements ConfirmLoginContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ConfirmLoginPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
