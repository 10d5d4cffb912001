/*
 * Presenter for the pocket screen; it only stores the RetrofitHelper passed in by injection and
 * defines no requests of its own.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MyPocketContract;

import javax.inject.Inject;

public class MyPocketPresenter extends RxPresenter<MyPocketContract.View> implements MyPocketContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    MyPocketPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
