/*
 * Runs the merchant network-access flow as one activity whose content container holds four
 * fragments, with navigation done by showing one fragment and hiding another through
 * showHideFragment. The "audit_result" intent extra decides which fragment ordering is loaded at
 * start and is handed to SelfApplyFragment as an argument. The fragments call back into the public
 * show methods to move between screens. Back presses are routed by whichever fragment is currently
 * visible.
 */
package com.zentetec.app.way.ui.merchant.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.AccessPayPresenter;
import com.zentetec.app.way.presenter.contract.AccessPayContract;
import com.zentetec.app.way.ui.merchant.fragment.AccessFragment;
import com.zentetec.app.way.ui.merchant.fragment.CustomerFragment;
import com.zentetec.app.way.ui.merchant.fragment.SelfApplyFragment;
import com.zentetec.app.way.ui.merchant.fragment.UploadCertFragment;
import com.zentetec.app.way.utils.SystemUtil;

import java.io.File;

/**
 * Description:Pay App入网页面
 */

public class AccessPayActivity extends BActivity<AccessPayPresenter> implements AccessPayContract.View {


    AccessFragment mAccessFragment;
    SelfApplyFragment mSelfApplyFragment;
    CustomerFragment mCustomerFragment;
    UploadCertFragment mUploadCertFragment;
    //申请的审核结果
    private String auditResult;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_pay;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initEventAndData() {
        // Asks the presenter to check connectivity; showNetworkDialog below is the view hook for
        // reporting a missing network.
        mPresenter.checkNetwork();

        mAccessFragment = new AccessFragment();
        mSelfApplyFragment = new SelfApplyFragment();
        mCustomerFragment = new CustomerFragment();
        mUploadCertFragment = new UploadCertFragment();

        // May be null when the extra is absent; the "no".equals test below is null-safe, so null
        // takes the home-page branch.
        auditResult = mIntent.getStringExtra("audit_result");
        Bundle bundle = new Bundle();
        // Set before the fragment is loaded so the fragment can read the audit result from its
        // arguments when it starts.
        bundle.putString("audit_result", auditResult);
        mSelfApplyFragment.setArguments(bundle);

        // Both branches load the same four fragments with the same position argument; only the
        // order in which they are listed differs.
        if ("no".equals(auditResult)) {
            //直接显示自助申请页面
            loadMultipleRootFragment(R.id.fl_access_content, 3, mSelfApplyFragment, mCustomerFragment, mUploadCertFragment, mAccessFragment);
        } else {
            //显示入网首页
            loadMultipleRootFragment(R.id.fl_access_content, 3, mAccessFragment, mCustomerFragment, mUploadCertFragment, mSelfApplyFragment);
        }

    }

    @Override
    protected String getPageName() {
        return getString(R.string.merchant_access);
    }


    @Override
    public void showError(String msg) {
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void onBackPressedSupport() {
        // Checked in order self apply, customer, upload cert, so only the first visible one
        // handles the press. Inside self apply an open layer is closed first. An audit result of
        // "2" leaves the activity normally; otherwise the user returns to the access home.
        if (mSelfApplyFragment.isVisible()) {
            if (mSelfApplyFragment.isLayerOpen()) {
                mSelfApplyFragment.closeLayer();
            } else if ("2".equals(auditResult)) {
                super.onBackPressedSupport();
            } else {
                showAccessHome(0);
            }
        } else if (mCustomerFragment.isVisible()) {
            showAccessHome(1);
        } else if (mUploadCertFragment.isVisible()) {
            // Upload cert is reached from self apply, so back returns there rather than to the
            // home page.
            showHideFragment(mSelfApplyFragment, mUploadCertFragment);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void showNetworkDialog() {
        SystemUtil.showNetworkDialog(this);
    }

    /**
     * 显示入网页面
     * type 0,1,其他: mSelfApplyFragment,mCustomerFragment,mUploadCertFragment
     */
    public void showAccessHome(int type) {
        // Shows the home fragment and hides the one picked by type: 0 hides self apply, 1 hides
        // customer, any other value, e.g. 2, hides upload cert.
        showHideFragment(mAccessFragment,
                type == 0 ? mSelfApplyFragment : type == 1 ? mCustomerFragment : mUploadCertFragment);
    }

    /**
     * 显示自助申请
     */
    public void showSelf() {
        // Overwriting the result with "no" means a later back press from self apply returns home
        // instead of taking the "2" exit.
        auditResult = "no";
        mSelfApplyFragment.showSubmit(auditResult);
        // If neither the home nor the upload cert fragment is visible, nothing is swapped and only
        // the submit state is updated.
        if (mAccessFragment.isVisible()) {
            showHideFragment(mSelfApplyFragment, mAccessFragment);
        } else if (mUploadCertFragment.isVisible()) {
            //如果图片上传界面可见，则隐藏
            showHideFragment(mSelfApplyFragment, mUploadCertFragment);
        }
    }

    /**
     * 传递图片信息给自助申请界面
     */
    public void setUploadCertState(String signFilePath, int certType, ArrayMap<String, File> filesMap){
        mSelfApplyFragment.setUploadCertState(signFilePath, certType, filesMap);
    }

    /**
     * 显示联系客服
     */
    public void showCustomer() {
        showHideFragment(mCustomerFragment, mAccessFragment);
    }


    public void showUploadCert(int certType) {
        // The cert type is set before the fragment is shown so it is in place when it becomes
        // visible.
        mUploadCertFragment.setCertType(certType);
        showHideFragment(mUploadCertFragment, mSelfApplyFragment);
    }
}
