/*
 * Keeps the RetrofitHelper given to its injected constructor and defines no methods of its own,
 * relying entirely on RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GoodDetailContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 商品详情
 * </pre>
 */

public class GoodDetailPresenter extends RxPresenter<GoodDetailContract.View> implements GoodDetailContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    GoodDetailPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
