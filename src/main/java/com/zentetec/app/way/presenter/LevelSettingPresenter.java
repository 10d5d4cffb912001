/*
 * Presenter for the level settings screen that only holds the injected RetrofitHelper and declares
 * no methods of its own beyond those of RxPresenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.LevelSettingContract;

import javax.inject.Inject;

public class LevelSettingPresenter extends RxPresenter<LevelSettingContract.View>
        implements LevelSettingContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    LevelSettingPresenter(RetrofitHelper helper) {
        mRetrofitHelper = helper;
    }
}
