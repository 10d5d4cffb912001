/*
 * Drives the password-reset screen. getSmsCode asks RetrofitHelper for an SMS code with type "2"
 * and starts the view's countdown, refactorPwd submits the phone, new password and code, and stop
 * ends the countdown.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.RefactorPwdContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class RefactorPwdPresenter extends RxPresenter<RefactorPwdContract.View> implements RefactorPwdContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    RefactorPwdPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * Shows the server's message in a toast on every reply. Only a "success" code also sends the
     * view to login, and that happens before the toast is shown.
     */
    @Override
    public void refactorPwd(String phone, String pwd, String code) {
        Subscription rxSubscription = mRetrofitHelper.doRefactorPwd(phone, pwd, code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean smsBean) {
                        if("success".equals(smsBean.getCode())){
                            mView.jump2Login();
                        }
                        ToastUtil.shortShow(smsBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse failures show a fixed toast instead of a server
                        // message.
                        ToastUtil.shortShow("修改密码失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void getSmsCode(String phone) {
        Subscription rxSubscription = mRetrofitHelper.fetchSMSCode(phone, "2")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    // The countdown starts on any reply, whatever code it carries; only a failed
                    // call reports an error.
                    @Override
                    public void call(BaseBean smsBean) {
                        mView.startTimer();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("获取短信失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Only forwards to the view; no subscription is cancelled here.
     */
    @Override
    public void stop() {
        mView.stopTimer();
    }
}
