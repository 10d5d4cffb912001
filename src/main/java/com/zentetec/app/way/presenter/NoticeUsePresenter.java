/*
 * Presenter for the notice-use screen; it holds the injected RetrofitHelper and a url field and
 * defines nothing beyond its constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.NoticeUseContract;

import javax.inject.Inject;

public class NoticeUsePresenter extends RxPresenter<NoticeUseContract.View> implements NoticeUseContract.Presenter {

    private String url;
    private RetrofitHelper mRetrofitHelper;

    @Inject
    NoticeUsePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


}
