/*
 * A launcher activity that only shows activity_splash and lets WelcomePresenter choose the next
 * screen through the WelcomeContract.View callbacks. initEventAndData starts that choice. Each
 * jump2 method starts its target and closes this activity. jump2NewGuide can instead send the
 * presenter through its choice a second time.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.ForceLoginService;
import com.zentetec.app.way.presenter.WelcomePresenter;
import com.zentetec.app.way.presenter.contract.WelcomeContract;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.ui.login.RefactorPwdActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.ToastUtil;

/**
 * Launcher screen. WelcomePresenter waits briefly, then routes to login, main, the pay-access
 * screen or the password reset; every route finishes this screen, so Back never returns to it.
 * There is no guide screen: a first launch is recorded as done and routing goes on as for any
 * later launch.
 */
public class SplashActivity extends BActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // This relies on mPresenter having been set through initInject before it runs. The answer
        // comes back later through one of the jump2 callbacks below.
        mPresenter.getWelcomeData();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void jump2Login() {
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    /**
     * isFirst is true on the first launch: the flag is stored as done and the presenter routes
     * again, now by the stored token. isFirst is false after an app update: the presenter has
     * already saved the update time, and the next step is the main screen.
     */
    @Override
    public void jump2NewGuide(boolean isFirst) {
        if (isFirst) {
            PreferenceUtil.getInstance().saveFirstLaunch(false);
            // The flag is saved before the presenter is asked again, so the second pass reads a
            // launch that is no longer the first.
            mPresenter.getWelcomeData();
        } else {
            jump2Main();
        }
    }

    @Override
    public void jump2Main() {
        // As after a login: the session watch starts with the main screen.
        startService(new Intent(mContext, ForceLoginService.class));
        // The service is started before the activity, so the session watch runs before the main
        // screen exists.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void jump2AccessPay(String status) {
        // This starts the same service as jump2Main. The audit status string is passed unchanged
        // as the "audit_result" extra for AccessPayActivity.
        startService(new Intent(mContext, ForceLoginService.class));
        startActivity(new Intent(mContext, AccessPayActivity.class)
                .putExtra("audit_result", status));
        finish();
    }

    @Override
    public void jump2RefactorPwd() {
        // The reset screen goes on to login once the password is changed.
        startActivity(new Intent(mContext, RefactorPwdActivity.class));
        finish();
    }

    /**
     * A toast, not a snackbar: every error here is followed by a jump that closes this screen.
     */
    @Override
    public void showError(String msg) {
        // TextUtils.isEmpty covers both null and "", so a missing or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showNoData() {
    }

    @Override
    protected String getPageName() {
        return "启动页";
    }
}
