/*
 * Presenter for PutwarehouseContract that only holds an injected RetrofitHelper and adds no
 * methods beyond what RxPresenter supplies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.PutwarehouseContract;

import javax.inject.Inject;

public class PutWarehousePresenter extends RxPresenter<PutwarehouseContract.View> implements  PutwarehouseContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    PutWarehousePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


}
