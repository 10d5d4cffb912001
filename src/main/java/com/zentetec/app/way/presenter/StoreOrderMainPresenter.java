/*
 * Holds a RetrofitHelper set through its package-private injected constructor and adds no methods
 * beyond those RxPresenter supplies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.StoreOrderMainContract;

import javax.inject.Inject;

public class StoreOrderMainPresenter extends RxPresenter<StoreOrderMainContract.View> implements StoreOrderMainContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    StoreOrderMainPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper=retrofitHelper;
    }
}
