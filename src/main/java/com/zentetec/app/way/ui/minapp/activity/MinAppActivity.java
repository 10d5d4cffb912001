/*
 * Hosts the mini-program management screen by placing a single MinAppFragment in the
 * minapp_framelayout container. The activity sets no listeners, returns an empty page name and
 * ignores its error and empty-data callbacks, so the screen's behaviour lives in the fragment
 * while the activity only gets its presenter injected and supplies the layout.
 */
package com.zentetec.app.way.ui.minapp.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.MinAppMainPresenter;
import com.zentetec.app.way.presenter.contract.MinAppMainContract;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment;

/**
 * $Activity 小程序管理
 */

public class MinAppActivity extends BActivity<MinAppMainPresenter> implements MinAppMainContract.View {
    private MinAppFragment minAppFragment;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minapp;
    }

    @Override
    protected void initEventAndData() {
        minAppFragment = new MinAppFragment();
        loadMultipleRootFragment(R.id.minapp_framelayout, 0, minAppFragment);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }
}
