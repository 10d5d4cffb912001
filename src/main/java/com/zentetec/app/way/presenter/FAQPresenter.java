/*
 * Holds a RetrofitHelper received through its injected constructor and adds no methods, so all its
 * behavior comes from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.FAQContract;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 常见问题
 * </pre>
 */

public class FAQPresenter extends RxPresenter<FAQContract.View> implements FAQContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    FAQPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
