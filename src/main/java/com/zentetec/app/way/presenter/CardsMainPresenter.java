/*
 * Presenter bound to CardsMainContract. It keeps the injected RetrofitHelper and adds no request
 * methods beyond its base class, RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CardsMainContract;

import javax.inject.Inject;

public class CardsMainPresenter extends RxPresenter<CardsMainContract.View> implements CardsMainContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CardsMainPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


}
