/*
 * Verifies the user's phone by SMS code before the payment password is set or changed. The "type"
 * extra (1 set, 2 change, default 1) chooses only the title. The code button asks the presenter to
 * send a code to the phone stored in preferences. The presenter's smsSuccess callback starts a
 * countdown that blocks resending until it ends. The next button submits the entered text for
 * checking, and on setSuccess the screen opens InputPayPwdActivity and finishes itself.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivitySetPayPwdBinding;
import com.zentetec.app.way.presenter.SetPayPwdPresenter;
import com.zentetec.app.way.presenter.contract.SetPayPwdContract;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SetPayPwdActivity extends BActivity<SetPayPwdPresenter> implements SetPayPwdContract.View,View.OnClickListener {

    private ActivitySetPayPwdBinding mBind;
    /**
     * Kept so the countdown callback can unsubscribe itself when it reaches the end.
     */
    private Subscription subscription = null;
    // 间隔1s 向Subscriber发送1个数
    private Observable<Long> mObservable = Observable.interval(1, TimeUnit.SECONDS);
    //初始值
    private int codeNum = 60,type,tempResult = 0;
    /**
     * This flag is false while a countdown runs, and the code button then refuses to resend.
     */
    private boolean codeState = true;  //默认可以点击

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBind = DataBindingUtil.bind(rootView);
        type = getIntent().getIntExtra("type",1);  //1代表设置支付密码  2代表修改支付密码
        // Uses mPresenter, so it must come after inject on the first line.
        mBind.phoneTip.setText(String.format(getString(R.string.bind_phone),mPresenter.getPhone()));
        if (type == 1)
            mBind.titleSetPayPwd.setTitleText(getString(R.string.setting_pay_pass));
        else
            mBind.titleSetPayPwd.setTitleText(getString(R.string.change_pay_pass));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setListeners() {
        mBind.codeBtn.setOnClickListener(this);
        mBind.nextBtn.setOnClickListener(this);
        mPresenter.checkPhoneEd(this,mBind.phoneNumber, mBind.nextBtn);
    }

    @Override
    protected String getPageName() {
        return "余额支付密码";
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void setSuccess() {
        closeLoading();
        startActivity(new Intent(this,InputPayPwdActivity.class));
        finish();
    }

    @Override
    public void smsSuccess() {
        closeLoading();
        codeState = false;
        // The first tick (count 0) arrives after one second and shows 60. Count 59 shows 1, and
        // count 60 shows 0, turns resending back on and ends the subscription, so about 61 seconds
        // pass in total.
        subscription = mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long count) {
                        tempResult = codeNum - count.intValue();
                        mBind.codeBtn.setText((codeNum - count.intValue()) + "秒后重新获取");
                        if (count.intValue() == codeNum){
                            codeState = true;
                            // By the time any tick arrives, at least a second after subscribe
                            // returned, the subscription field has been assigned.
                            subscription.unsubscribe();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.code_btn:
                if (codeState){
                    showLoading(getString(R.string.send_ing));
                    mPresenter.sendCode(PreferenceUtil.getInstance().getPhone());
                }else{
                    // For example, with 42 seconds left, residue_time is filled with "42".
                    SnackbarUtil.show(rootView, String.format(getString(R.string.residue_time), tempResult + ""));
                }
                break;
            case R.id.next_btn:
                showLoading(getString(R.string.check_ing));
                mPresenter.checkSms(mBind.phoneNumber.getText().toString());
                break;
        }
    }
}
