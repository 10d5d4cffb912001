/*
 * Holds an injected RetrofitHelper for the report screen's view and adds no methods beyond what
 * RxPresenter provides.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ReportContract;

import javax.inject.Inject;

public class ReportPresenter extends RxPresenter<ReportContract.View> implements ReportContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    ReportPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


}
