/*
 * Presenter bound to CardDiscountContract. It only stores the injected RetrofitHelper and declares
 * no request methods of its own.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CardDiscountContract;

import javax.inject.Inject;

public class CardDiscountPresenter extends RxPresenter<CardDiscountContract.View> implements CardDiscountContract.Presenter{
    private RetrofitHelper mRetrofitHelper;
    private String url;

    @Inject
    CardDiscountPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

}
