package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CouponsContract;

import javax.inject.Inject;

/**
 * Holds an injected RetrofitHelper for the coupons screen under the RxPresenter base, and defines
 * no requests.
 */
public class CouponsPresenter extends RxPresenter<CouponsContract.View> implements CouponsContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CouponsPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


}
