/*
 * Drives sign-in. login asks for the phone-state permission, and then loginWithIMEI sends the
 * phone, password, app version and device details to the server whatever the answer. A successful
 * response is written into PreferenceUtil (token, uid, names and per-feature permission flags)
 * before the view is sent to a screen chosen from role, is_open, status and reset_pwd. Failures
 * and non-success codes end in mView.showError.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.provider.Settings;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.model.bean.LoginBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.LoginMainContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginMainPresenter extends RxPresenter<LoginMainContract.View>
        implements LoginMainContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    LoginMainPresenter(RetrofitHelper helper) {
        mRetrofitHelper = helper;
    }


    /**
     * Only warns through the network dialog; it does not stop a later login call from going ahead
     * offline.
     */
    @Override
    public void checkNetwork() {
        if (!SystemUtil.isNetworkConnected()) {
            mView.showNetworkDialog();
        }
    }

    /**
     * A denied permission does not block sign-in: both branches call loginWithIMEI, and the flag
     * only changes which device identifier is sent.
     */
    @Override
    public void login(final String phone, final String pwd, RxPermissions rxPermissions) {
        Subscription rxSub =
                rxPermissions
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(
                                new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        if (granted) { //拥有权限
                                            loginWithIMEI(phone, pwd, true);

                                        } else { //不拥有权限
                                            loginWithIMEI(phone, pwd, false);
                                        }
                                    }
                                });

        addSubscribe(rxSub);

    }

    /**
     * state decides which identifier goes in the last argument of doLogin; phone and pwd are sent
     * as given, together with the app's version name and SystemUtil.getMobileInfo(1).
     */
    @SuppressLint("HardwareIds")
    private void loginWithIMEI(String phone, String pwd, boolean state) {
        SystemUtil.getVersionName();
        // Without the phone-state permission the Android ID stands in for the IMEI
        Subscription rxSubscription = mRetrofitHelper.doLogin(phone, pwd, SystemUtil.getVersionName(),
                SystemUtil.getMobileInfo(1),
                state ? SystemUtil.getMobileInfo(2)
                        : Settings.System.getString(CApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean bean) {
                        // Only the exact code "success" counts; any other code, including null,
                        // shows the server's msg and stores nothing.
                        if ("success".equals(bean.getCode())) {
                            LoginBean.UserInfoBean infoBean = bean.getUserInfo();
                            String role = infoBean.getRole_id();
                            PreferenceUtil.getInstance().setUserType(role);
                            setUserInfoPermissions(infoBean);
                            // Routing by role. "3" goes to the access-pay screen unless the
                            // account is open with status "1". "2" goes straight to main. "7" and
                            // any unknown role fall through to the default-password check. role_id
                            // must not be null, since a switch on a null String throws.
                            switch (role) {
                                case "3":
                                    // Example for role "3": is_open "0" sends "no"; is_open "1"
                                    // with status "1" opens main; is_open "1" with status "2"
                                    // passes "2" to jump2AccessPay.
                                    if (infoBean.getIs_open().equals("0")) {
                                        mView.jump2AccessPay("no");
                                    } else if ("1".equals(infoBean.getStatus())) {
                                        mView.jump2Main();
                                    } else {
                                        mView.jump2AccessPay(infoBean.getStatus());
                                    }
                                    break;
                                case "2":
                                    mView.jump2Main();
                                    break;
                                case "7":
                                default:
                                    refactorPwd(infoBean);
                                    break;
                            }
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    // Network or parsing errors only log the stack trace and show a fixed failure
                    // message; nothing is written to preferences.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("登录失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * When reset_pwd is "1", the view shows a prompt to change the default password and opens that
     * screen; any other value goes to main.
     */
    private void refactorPwd(LoginBean.UserInfoBean infoBean) {
        if (infoBean.getReset_pwd().equals("1")) {
            mView.showError("请修改默认密码");
            mView.jump2RefactorPwd();
        } else mView.jump2Main();
    }

    /**
     * Copies the login result into the PreferenceUtil singleton; user_phone fills both the phone
     * and the sub-phone entries.
     */
    private void setUserInfoPermissions(LoginBean.UserInfoBean infoBean) {

        PreferenceUtil.getInstance().setToken(infoBean.getToken());
        PreferenceUtil.getInstance().setUID(infoBean.getUid());
        PreferenceUtil.getInstance().setPhone(infoBean.getUser_phone());
        PreferenceUtil.getInstance().setSubPhone(infoBean.getUser_phone());
        PreferenceUtil.getInstance().setVoiceState(infoBean.getVoice_open());
        PreferenceUtil.getInstance().setName(infoBean.getRole_full_name());
        PreferenceUtil.getInstance().setCashierName(infoBean.getUser_name());
        // Each auth_* field becomes true only for the exact string "1"; "0", null or any other
        // value stores false.
        PreferenceUtil.getInstance().setAuth_shoukuan("1".equals(infoBean.getAuth_shoukuan()));
        PreferenceUtil.getInstance().setAuth_bill("1".equals(infoBean.getAuth_bill()));
        PreferenceUtil.getInstance().setAuth_bill_single("1".equals(infoBean.getAuth_bill_single()));
        PreferenceUtil.getInstance().setAuth_report("1".equals(infoBean.getAuth_report()));
        PreferenceUtil.getInstance().setAuth_goods("1".equals(infoBean.getAuth_goods()));
        PreferenceUtil.getInstance().setAuth_member("1".equals(infoBean.getAuth_member()));
        PreferenceUtil.getInstance().setAuth_coupon("1".equals(infoBean.getAuth_coupon()));
        PreferenceUtil.getInstance().setAuth_pay_back("1".equals(infoBean.getAuth_pay_back()));
        PreferenceUtil.getInstance().setAuth_taiqian("1".equals(infoBean.getAuth_taiqian()));
        PreferenceUtil.getInstance().setAuth_add_cashier("1".equals(infoBean.getAuth_add_cashier()));
    }
}
