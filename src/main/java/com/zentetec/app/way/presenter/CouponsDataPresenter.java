/*
 * Holds an injected RetrofitHelper for the coupon data screen under the RxPresenter base, and
 * declares no requests of its own.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CouponsDataContract;

import javax.inject.Inject;

public class CouponsDataPresenter extends RxPresenter<CouponsDataContract.View> implements CouponsDataContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CouponsDataPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
