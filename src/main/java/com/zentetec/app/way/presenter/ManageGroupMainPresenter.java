/*
 * Keeps the RetrofitHelper given to its injected constructor and declares no other members.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ManageGroupMainContract;

import javax.inject.Inject;

public class ManageGroupMainPresenter extends RxPresenter<ManageGroupMainContract.View> implements
        ManageGroupMainContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    ManageGroupMainPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
