/*
 * Presenter bound to the View and Presenter types of AddGoodMainContract; it stores an injected
 * RetrofitHelper and adds no methods beyond those of RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddGoodMainContract;

import javax.inject.Inject;

public class ImageDetailPresenter extends RxPresenter<AddGoodMainContract.View>
        implements AddGoodMainContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ImageDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
