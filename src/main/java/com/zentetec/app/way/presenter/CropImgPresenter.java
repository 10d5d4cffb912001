/*
 * Keeps the RetrofitHelper injected through its constructor and declares no methods of its own;
 * everything else comes from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CropImgContract;

import javax.inject.Inject;

public class CropImgPresenter extends RxPresenter<CropImgContract.View>
        implements CropImgContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    CropImgPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
