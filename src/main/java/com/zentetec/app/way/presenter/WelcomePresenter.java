/*
 * Decides where the app goes after the splash screen. getWelcomeData starts a 500 ms timer. When
 * it fires, a first launch goes to the new-user guide, a missing saved token goes to login, and
 * otherwise checkToken asks the server whether the token is valid. For a valid token, the user
 * details and permission flags are written to PreferenceUtil, and then the role id picks the next
 * screen: a password change, the payment-access page, or jump2MainOrFeature, which shows the
 * feature guide once after each app update.
 */
package com.zentetec.app.way.presenter;

import android.text.TextUtils;

import com.zentetec.app.way.model.bean.CheckTokenBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.WelcomeContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View>
        implements WelcomeContract.Presenter {

    /**
     * Delay in milliseconds; Observable.timer emits once after it and then the routing decision
     * runs.
     */
    private static final int COUNT_DOWN_TIME = 500; //欢迎页倒计时时间

    private RetrofitHelper mRetrofitHelper;

    @Inject
    WelcomePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getWelcomeData() {
        startCountDown();
    }

    /**
     * 欢迎页倒计时
     */
    private void startCountDown() {
        Subscription rxSubscription = Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxSchedulerHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // When getFirstLaunch is true, the guide opens with true no matter what
                        // token is stored.
                        if (!PreferenceUtil.getInstance().getFirstLaunch()) {
                            // TextUtils.isEmpty treats both null and an empty token as missing.
                            if (TextUtils.isEmpty(PreferenceUtil.getInstance().getToken())) {
                                //获取token为空,跳转到登录页面
                                mView.jump2Login();
                            } else {
                                //获取token不为空,判断token是否有效
                                checkToken();
                            }
                        } else {
                            //初次安装-跳转到新手引导页面
                            mView.jump2NewGuide(true);
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * 判断token是否有效
     */
    private void checkToken() {
        Subscription rxSubscription = mRetrofitHelper.fetchTokenState()
                .compose(RxUtil.<CheckTokenBean>rxSchedulerHelper())
                .subscribe(new Action1<CheckTokenBean>() {
                    @Override
                    public void call(CheckTokenBean bean) {

                        if ("success".equals(bean.getCode())) {
                            //token有效
                            CheckTokenBean.DataBean infoBean = bean.getData();
                            // The role is saved and the permissions are stored before the switch,
                            // so these values are already in place before any jump is requested.
                            String role = infoBean.getRole_id();
                            PreferenceUtil.getInstance().setUserType(role);
                            setUserInfoPermission(infoBean);

                            switch (role) {
                                case "7":
                                    //7: 判断是否需要修改密码
                                    refactorPwd(infoBean);
                                    break;
                                case "2":
                                    //2: 跳转到主页或新功能引导页
                                    jump2MainOrFeature();
                                    break;
                                case "3":
                                    //3: 判断是否已开通支付及开通状态
                                    if (infoBean.getIs_open().equals("0")) {
                                        //未开通 跳转到开通页面
                                        mView.jump2AccessPay("no");
                                    } else {
                                        if ("1".equals(infoBean.getStatus())) {
                                            jump2MainOrFeature();
                                        } else {
                                            mView.jump2AccessPay(infoBean.getStatus());
                                        }
                                    }
                                    break;
                                default:
                                    //其他角色 判断是否需要修改密码
                                    refactorPwd(infoBean);
                                    break;
                            }
                        } else {
                            //token无效,跳转到登录界面
                            mView.jump2Login();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing failure shows the throwable's message and then
                        // falls back to login, the same screen an invalid token leads to.
                        mView.showError(throwable.getMessage());
                        mView.jump2Login();
                    }
                });
        addSubscribe(rxSubscription);
    }

    private void refactorPwd(CheckTokenBean.DataBean infoBean) {
        // A reset_pwd of "1" forces the password screen and skips main. Any other value continues
        // through jump2MainOrFeature.
        if (infoBean.getReset_pwd().equals("1")) {
            mView.showError( "请修改默认密码");
            mView.jump2RefactorPwd();
            return;
        }
        jump2MainOrFeature();
    }

    /**
     * Each auth field becomes a boolean by comparison with "1", so "0", null or any other value
     * stores false. The uid, phone, voice state and names are stored as received.
     */
    private void setUserInfoPermission(CheckTokenBean.DataBean infoBean) {
        PreferenceUtil.getInstance().setUID(infoBean.getUid());
        PreferenceUtil.getInstance().setPhone(infoBean.getUser_phone());
        PreferenceUtil.getInstance().setVoiceState(infoBean.getVoice_open());
        PreferenceUtil.getInstance().setName(infoBean.getRole_full_name());
        PreferenceUtil.getInstance().setCashierName(infoBean.getUser_name());
        PreferenceUtil.getInstance().setAuth_bill("1".equals(infoBean.getAuth_bill()));
        PreferenceUtil.getInstance().setAuth_bill_single("1".equals(infoBean.getAuth_bill_single()));
        PreferenceUtil.getInstance().setAuth_report("1".equals(infoBean.getAuth_report()));
        PreferenceUtil.getInstance().setAuth_goods("1".equals(infoBean.getAuth_goods()));
        PreferenceUtil.getInstance().setAuth_member("1".equals(infoBean.getAuth_member()));
        PreferenceUtil.getInstance().setAuth_coupon("1".equals(infoBean.getAuth_coupon()));
        PreferenceUtil.getInstance().setAuth_pay_back("1".equals(infoBean.getAuth_pay_back()));
        PreferenceUtil.getInstance().setAuth_shoukuan("1".equals(infoBean.getAuth_shoukuan()));
        PreferenceUtil.getInstance().setAuth_taiqian("1".equals(infoBean.getAuth_taiqian()));
        PreferenceUtil.getInstance().setAuth_add_cashier("1".equals(infoBean.getAuth_add_cashier()));
    }

    // 应用更新后 跳转到新功能引导页 否则直接进入主界面
    private void jump2MainOrFeature() {
        // Compares the stored update time with SystemUtil's app update time, and a newer app shows
        // the guide with false and saves the new time. For example, with stored 100 and app 200
        // the guide opens and 200 is saved. On the next launch 200 < 200 is false, so main opens.
        if (PreferenceUtil.getInstance().updateTime() < SystemUtil.getAppUpdateTime()) {
            mView.jump2NewGuide(false);
            PreferenceUtil.getInstance().saveUpdateTime(SystemUtil.getAppUpdateTime());
        } else {
            mView.jump2Main();
        }
    }


}
