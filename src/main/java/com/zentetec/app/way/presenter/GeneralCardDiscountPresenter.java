/*
 * Keeps a RetrofitHelper passed to its injected constructor and declares no methods beyond what
 * RxPresenter provides; the url field starts as null.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GeneralCardDiscountContract;

import javax.inject.Inject;

public class GeneralCardDiscountPresenter extends
        RxPresenter<GeneralCardDiscountContract.View> implements
        GeneralCardDiscountContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private String url = null;

    @Inject
    GeneralCardDiscountPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
