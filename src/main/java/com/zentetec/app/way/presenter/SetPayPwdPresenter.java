/*
 * Handles the payment-password screens. It requests an SMS code, verifies it, sets the new
 * password, toggles a button from the length of the typed input, and masks the stored phone number
 * for display. Server replies are judged by a code field equal to "success"; every other reply
 * shows its message through the view.
 */
package com.zentetec.app.way.presenter;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.SetPayPwdContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SetPayPwdPresenter extends RxPresenter<SetPayPwdContract.View> implements SetPayPwdContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    SetPayPwdPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void setPayPwd(String passWord) {

        // Unlike the other requests here, this one sets its schedulers directly: the request runs
        // on the RxJava io scheduler and the result arrives on the Android main thread.
        Subscription subscription = mRetrofitHelper.setPayPwd(passWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.setSuccess();
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Shows the raw Throwable text rather than a fixed message.
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(subscription);
    }


    public void sendCode(String phone) {
        // The second argument is a fixed request value passed through to the SMS endpoint
        // unchanged.
        Subscription rxSubscription = mRetrofitHelper.fetchSMSCode(phone, "4")
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean smsBean) {
                        if (smsBean.code.equals("success")) {
                            mView.smsSuccess();
                        } else {
                            mView.showError(smsBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("获取短信失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    public void checkSms(String sms) {

        // A verified code reports setSuccess, the same view callback that a successful password
        // change uses, so the view cannot tell the two apart by callback alone.
        Subscription rxSubscription = mRetrofitHelper.checkPayPwdSms(sms)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean smsBean) {
                        if (smsBean.code.equals("success")) {
                            mView.setSuccess();
                        } else {
                            mView.showError(smsBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure here reuses the same message as a failed SMS fetch.
                        mView.showError("获取短信失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Enables the next button only when the text length is exactly 6; 5 or 7 characters, for
     * example, give the grey background and a non-clickable button. RxTextView emits the current
     * text on subscribe, so the state is applied at once and again on every change.
     */
    public void checkPhoneEd(final Context context, EditText phoneNumber, final Button nextBtn) {
        RxTextView.textChanges(phoneNumber).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                if (charSequence.toString().length() == 6) {
                    nextBtn.setBackgroundResource(R.drawable.btn_blue_normal);
                    nextBtn.setClickable(true);
                } else {
                    nextBtn.setBackgroundResource(R.drawable.btn_d6d7dc_bg);
                    nextBtn.setClickable(false);
                }
            }
        });
    }

    public String getPhone() {
        // Keeps the first four and last three characters, so 12345678901 becomes 1234****901. The
        // stored phone must have at least four characters, otherwise substring throws.
        String account = PreferenceUtil.getInstance().getPhone();
        String head = account.substring(0, 4);
        String end = account.substring(account.length() - 3, account.length());
        return head + "****" + end;
    }
}
