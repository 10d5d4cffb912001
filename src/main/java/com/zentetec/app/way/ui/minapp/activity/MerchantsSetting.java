/*
 * Shows the mini-program store settings: an open/closed switch, plus distribution and
 * storefront-image status lines whose rows open their own setting screens. initEventAndData asks
 * the presenter for the current settings, and resultMerchantSetting fills the switch and the
 * labels. Later switch toggles go back through setMerchantOpen. A flag stops the switch state set
 * from loaded data from being sent as a user change. MinAppSettingStatus events, received between
 * initInject and onDestroy, refresh the labels.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityMerchantssettingBinding;
import com.zentetec.app.way.model.bean.MerchantSettingBean;
import com.zentetec.app.way.model.bean.MinAppSettingStatus;
import com.zentetec.app.way.presenter.MerchantsSettingPresenter;
import com.zentetec.app.way.presenter.contract.MerchantsSettingContract;
import com.zentetec.app.way.ui.minapp.activity.storesetting.DistributionSettingActivity;
import com.zentetec.app.way.ui.minapp.activity.storesetting.StoreShowImgActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * $activity 小程序商城
 */

public class MerchantsSetting extends BActivity<MerchantsSettingPresenter> implements MerchantsSettingContract.View, CompoundButton.OnCheckedChangeListener {
    private ActivityMerchantssettingBinding mBind;
    private ProgressDialog compressDialog;
    /**
     * True until the first check change after loading has been consumed, or until the loaded data
     * shows the store closed; while true, onCheckedChanged sends nothing.
     */
    private boolean first = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        EventBus.getDefault().register(this);
        // Progress dialog shown while an open/close request is pending; showNoData or showError
        // closes it.
        compressDialog = SystemUtil.setProgressDialog(this, getString(R.string.setting_action));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchantssetting;
    }

    @Override
    protected void initEventAndData() {
        // Closed in resultMerchantSetting on success or in showError on failure.
        showLoading(getString(R.string.loading));
        mPresenter.getMerchantSetting();

    }

    @Override
    protected void setListeners() {
        mBind.btnSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showError(String msg) {
        // Both indicators are cleared because the failure may come from the initial load or from a
        // toggle request.
        closeLoading();
        SystemUtil.cancelDialog(compressDialog);
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
        // Reports the switch's current state: after turning it on the message is store_open, and
        // after turning it off it is store_close.
        compressDialog.dismiss();
        if (mBind.btnSwitch.isChecked())
            SnackbarUtil.show(rootView, getString(R.string.store_open));
        else
            SnackbarUtil.show(rootView, getString(R.string.store_close));

    }

    @OnClick({R.id.distribution_setting, R.id.store_show_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.distribution_setting://配送设置
                startActivity(new Intent(this, DistributionSettingActivity.class));
                break;
            case R.id.store_show_img://店铺门面
                startActivity(new Intent(this, StoreShowImgActivity.class));
                break;
        }
    }

    @Override
    public void resultMerchantSetting(MerchantSettingBean merchantSettingBean) {
        closeLoading();
        // Any is_open value other than "0" checks the switch, and that programmatic check fires
        // onCheckedChanged, which only clears first. For "0" the switch stays off and no event
        // fires, so first is cleared here to let the next user toggle reach the presenter.
        if (!merchantSettingBean.data.is_open.equals("0")) {
            mBind.btnSwitch.setChecked(true);
        } else {
            first = false;
        }
        // Nonzero counts as configured, zero as not; upload_img below follows the same rule.
        if (merchantSettingBean.data.shipping_set != 0) {
            mBind.distributionText.setText(getString(R.string.has_setting));
        } else {
            mBind.distributionText.setText(getString(R.string.not_setting));
        }
        if (merchantSettingBean.data.upload_img != 0) {
            mBind.storeImgLoad.setText(getString(R.string.has_upload));
        } else {
            mBind.storeImgLoad.setText(getString(R.string.no_upload));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (first) {
            first = false;
        } else {
            compressDialog.show();
            // Checked maps to 1 and unchecked to 0.
            if (b)
                mPresenter.setMerchantOpen(1);
            else
                mPresenter.setMerchantOpen(0);
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.xiaochengxushangcheng);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateStatus(MinAppSettingStatus minAppSettingStatus) {
        // Status 1 marks distribution as set; every other status marks the storefront image as
        // uploaded.
        if (minAppSettingStatus.status == 1) {
            mBind.distributionText.setText(getString(R.string.has_set));
        } else
            mBind.storeImgLoad.setText(getString(R.string.has_upload));
    }
}
