/*
 * Presenter for MinAppMainContract that only stores the injected RetrofitHelper; it adds no
 * requests or logic beyond what RxPresenter supplies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MinAppMainContract;

import javax.inject.Inject;

public class MinAppMainPresenter extends RxPresenter<MinAppMainContract.View> implements MinAppMainContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    MinAppMainPresenter(RetrofitHelper mRetrofitHelper){this.mRetrofitHelper=mRetrofitHelper;}

}
