/*
 * Shows a tip page. While being injected, it posts a new BuySystemBean on the default EventBus so
 * that subscribers registered at that moment can react; the other callbacks do nothing.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.presenter.OpenServiceTipPresenter;
import com.zentetec.app.way.presenter.contract.OpenServiceTipContract;

import org.greenrobot.eventbus.EventBus;

public class OpenServiceTipActivity extends BActivity<OpenServiceTipPresenter> implements OpenServiceTipContract.View {

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // A plain post reaches only the subscribers registered right now, so one that registers
        // after this activity starts never receives it.
        EventBus.getDefault().post(new BuySystemBean());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openservicetip;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {
    }


    @Override
    protected String getPageName() {
        return getString(R.string.open_tip);
    }
}
