/*
 * Presenter for the AccessPay screen, holding the RetrofitHelper it receives at construction. The
 * constructor calls registerEvent once before the instance is returned to the injector.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AccessPayContract;

import javax.inject.Inject;

/**
 *
 * Describe: 收银台Presenter
 */

public class AccessPayPresenter extends RxPresenter<AccessPayContract.View>
        implements AccessPayContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    AccessPayPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
        registerEvent();
    }

    @Override
    public void checkNetwork() {

    }

    private void registerEvent(){

    }
}
