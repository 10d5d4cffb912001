/*
 * Backs the registration screen: getSmsCode requests an SMS code with type "1", which register
 * then submits with the phone and password. A successful registration stores the returned user id
 * through PreferenceUtil and moves the view on. Failures reach the view through showError, and
 * stop only ends the countdown.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.RegisterBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.RegisterContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    RegisterPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * Decides on the reply's code. "success" shows the string-resource toast, saves the uid and
     * calls jump2AccessPay in that order, so the id is stored before the next screen opens. Any
     * other code shows the server's message.
     */
    @Override
    public void register(String phone, String pwd, String code) {
        Subscription rxSubscription = mRetrofitHelper.doRegister(phone, pwd, code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<RegisterBean>() {
                    @Override
                    public void call(RegisterBean registerBean) {
                        //视registerBean结果而定
                        if("success".equals(registerBean.getCode())){
                            ToastUtil.shortShow(R.string.register_success);
                            PreferenceUtil.getInstance().setUID(registerBean.getUserInfo().getUid());
                            mView.jump2AccessPay();
                        }else{
                            mView.showError(registerBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call shows a fixed text rather than a server message.
                        mView.showError("注册失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void getSmsCode(String phone) {
        Subscription rxSubscription = mRetrofitHelper.fetchSMSCode(phone, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean smsBean) {
                        // The timer starts first, even when the reply says "error"; the server's
                        // message is then shown while the countdown runs.
                        mView.startTimer();
                        if("error".equals(smsBean.getCode())){
                            mView.showError(smsBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a failed call skips starting the timer.
                        mView.showError("获取短信失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void stop() {
        mView.stopTimer();
    }
}
