/*
 * Presenter for the GoodsManageMainContract view that receives a RetrofitHelper by injection and
 * adds no request methods beyond those inherited from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GoodsManageMainContract;

import javax.inject.Inject;

public class GoodsManageMainPresenter extends RxPresenter<GoodsManageMainContract.View>
        implements GoodsManageMainContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    GoodsManageMainPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
