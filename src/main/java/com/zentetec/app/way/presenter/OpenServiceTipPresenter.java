/*
 * Implements the same contract as OpenServicePresenter, but its systemVersion does nothing, so a
 * view bound to it gets neither a version result nor an error.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OpenServiceContract;

import javax.inject.Inject;

public class OpenServiceTipPresenter extends RxPresenter<OpenServiceContract.View> implements OpenServiceContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    OpenServiceTipPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void systemVersion() {

    }


}
