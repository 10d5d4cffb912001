/*
 * Shows a fixed result page whose one action, the shengji button, opens SettlementOrderActivity.
 * Error and no-data callbacks leave the page unchanged, and setup does nothing beyond injection.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.OpenServiceResultPersenter;
import com.zentetec.app.way.presenter.contract.OpenServiceResultContract;

public class OpenServiceResultActivity extends BActivity<OpenServiceResultPersenter> implements OpenServiceResultContract.View {
    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openserviceresult;
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick(R.id.shengji)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shengji: //结算订单
                startActivity(new Intent(this, SettlementOrderActivity.class));
                break;
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.openservice);
    }
}
