/*
 * Holds an injected RetrofitHelper for the add-goods main screen but sends no requests and adds no
 * methods beyond the RxPresenter base.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AddGoodMainContract;

import javax.inject.Inject;

public class AddGoodMainPresenter extends RxPresenter<AddGoodMainContract.View>
        implements AddGoodMainContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    AddGoodMainPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
