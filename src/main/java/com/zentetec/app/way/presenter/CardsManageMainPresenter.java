/*
 * Presenter bound to CardsManageMainContract. It stores the injected RetrofitHelper and declares
 * no request methods beyond those of RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CardsManageMainContract;

import javax.inject.Inject;

public class CardsManageMainPresenter extends RxPresenter<CardsManageMainContract.View> implements CardsManageMainContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    CardsManageMainPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
