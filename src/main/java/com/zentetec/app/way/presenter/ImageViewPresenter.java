/*
 * Presenter for the ImageViewContract view that keeps an injected RetrofitHelper and declares no
 * request methods beyond those of RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ImageViewContract;

import javax.inject.Inject;

public class ImageViewPresenter extends RxPresenter<ImageViewContract.View>
        implements ImageViewContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ImageViewPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
