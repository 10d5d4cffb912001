/*
 * Drives the password-reset screen, where phone number, new password and SMS code are checked on
 * every edit and submit is enabled only when all three pass. The SMS button's look comes from
 * smsCodeStatus. The phone watcher, startTimer and stopTimer change that value, and changeSMSBtn
 * applies it. A Chronometer drives the resend countdown, with interval counting down the seconds
 * left. Code requests and the reset go to RefactorPwdPresenter, and results come back through
 * startTimer, stopTimer, jump2Login and showError.
 */
package com.zentetec.app.way.ui.login;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.RefactorPwdPresenter;
import com.zentetec.app.way.presenter.contract.RefactorPwdContract;
import com.zentetec.app.way.utils.AtyContainer;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;

/**
 * @Description: 重置密码-逻辑
 */
public class RefactorPwdActivity extends BActivity<RefactorPwdPresenter> implements RefactorPwdContract.View {

    @BindView(R.id.phoneInputLayout)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;
    @BindView(R.id.smsCodeLayout)
    TextInputLayout smsCodeLayout;
    @BindView(R.id.phoneEt_refactorPwd)
    TextInputEditText phoneEt_refactorPwd;
    @BindView(R.id.pwdEt_refactorPwd)
    TextInputEditText pwdEt_refactorPwd;
    @BindView(R.id.smsEt_refactorPwd)
    TextInputEditText smsEt_refactorPwd;
    @BindView(R.id.deleteIv_refactorPwd)
    ImageView deleteIv_refactorPwd;
    @BindView(R.id.eyeCb_refactorPwd)
    CheckBox eyeCb_refactorPwd;
    @BindView(R.id.smsCodeTv_refactorPwd)
    TextView smsCodeTv_refactorPwd;
    @BindView(R.id.submitBtn_refactorPwd)
    Button submitBtn_refactorPwd;
    @BindView(R.id.chronometer_refactorPwd)
    Chronometer chronometer_refactorPwd;

    /**
     * Written only by the phone watcher, startTimer and stopTimer, and read only by changeSMSBtn.
     */
    private int smsCodeStatus = Constants.SMS_CODE_ERR;//100未输入手机号；101可获取验证码；102倒计时中
    /**
     * Seconds-left counter, lowered by one on each tick before it is shown; stopTimer resets it to
     * 61.
     */
    private int interval = 61;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refactor_pwd;
    }

    @Override
    protected void initEventAndData() {
        // With the initial status, this leaves the SMS button disabled and grey until a valid
        // phone number is entered.
        changeSMSBtn();
    }

    @Override
    protected void setListeners() {
        phoneEt_refactorPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // A running countdown is never overwritten here. Example: with the status at
                // USING, typing an invalid number shows the error, but the button stays in its
                // countdown state until stopTimer decides IDLE or ERR.
                deleteIv_refactorPwd.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                if (!SystemUtil.validatePhone(editable)) {
                    phoneInputLayout.setErrorEnabled(true);
                    phoneInputLayout.setError(mResources.getString(R.string.input_phone_err));
                    if (smsCodeStatus != Constants.SMS_CODE_USING) smsCodeStatus = Constants.SMS_CODE_ERR;
                } else {
                    phoneInputLayout.setErrorEnabled(false);
                    if (smsCodeStatus != Constants.SMS_CODE_USING) smsCodeStatus = Constants.SMS_CODE_IDLE;
                }
                changeSMSBtn();
                validate();
            }
        });

        pwdEt_refactorPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // The password error is switched on and off explicitly, then validate re-checks
                // all three fields.
                if (!SystemUtil.validatePwd(editable)) {
                    pwdInputLayout.setErrorEnabled(true);
                    pwdInputLayout.setError(mResources.getString(R.string.input_pwd_err));
                } else {
                    pwdInputLayout.setErrorEnabled(false);
                }
                validate();
            }
        });
        smsEt_refactorPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // Same pattern for the SMS code, using SystemUtil.validateSmsCode.
                if (!SystemUtil.validateSmsCode(editable)) {
                    smsCodeLayout.setErrorEnabled(true);
                    smsCodeLayout.setError(mResources.getString(R.string.input_code_err));
                } else {
                    smsCodeLayout.setErrorEnabled(false);
                }
                validate();
            }
        });
        smsCodeTv_refactorPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reachable only while changeSMSBtn has enabled the button, which means the status
                // is IDLE: a valid number and no countdown running.
                mPresenter.getSmsCode(phoneEt_refactorPwd.getText().toString());
            }
        });
        chronometer_refactorPwd.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Example: starting at 61, the first tick shows 60 and later ticks show 59 down to
                // 1; on the tick that lowers it to 0, nothing is shown and the presenter's stop is
                // called.
                interval--;
                if (interval == 0) {
                    mPresenter.stop();
                } else {
                    smsCodeTv_refactorPwd.setText(mResources.getString(R.string.obtain_code_again, interval));
                }
            }
        });
        deleteIv_refactorPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneEt_refactorPwd.setText("");
            }
        });
        eyeCb_refactorPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checkbox state alone picks visible or hidden text; the selection call keeps
                // the caret at the end after the type change.
                if (b) {
                    pwdEt_refactorPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    pwdEt_refactorPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                pwdEt_refactorPwd.setSelection(pwdEt_refactorPwd.getText().length());
            }
        });

        submitBtn_refactorPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Halts any running countdown before the reset request is sent with the three raw
                // field texts.
                mPresenter.stop();
                mPresenter.refactorPwd(phoneEt_refactorPwd.getText().toString(), pwdEt_refactorPwd.getText().toString(), smsEt_refactorPwd.getText().toString());
            }
        });

        // Set after the watchers are attached, so the phone watcher runs for the stored number and
        // sets the delete icon, error label, status and SMS button.
        String phone = PreferenceUtil.getInstance().getPhone();
        phoneEt_refactorPwd.setText(phone);
        phoneEt_refactorPwd.setSelection(phone.length());
    }

    private void changeSMSBtn() {
        // USING and ERR both disable the button. The label is not touched here, so a running
        // countdown keeps its text; only IDLE restores the plain label and the blue style.
        if (smsCodeStatus == Constants.SMS_CODE_USING || smsCodeStatus == Constants.SMS_CODE_ERR) {
            smsCodeTv_refactorPwd.setEnabled(false);
            smsCodeTv_refactorPwd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
            smsCodeTv_refactorPwd.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
        } else if (smsCodeStatus == Constants.SMS_CODE_IDLE) {
            smsCodeTv_refactorPwd.setEnabled(true);
            smsCodeTv_refactorPwd.setText(R.string.get_sms_code);
            smsCodeTv_refactorPwd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            smsCodeTv_refactorPwd.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
        }

    }

    private void validate() {
        // Submit is enabled only when all three validators pass, and all error labels are then
        // cleared; any failure disables it and shows the normal style.
        if (SystemUtil.validatePhone(phoneEt_refactorPwd.getText()) && SystemUtil.validatePwd(pwdEt_refactorPwd.getText()) && SystemUtil.validateSmsCode(smsEt_refactorPwd.getText())) {
            phoneInputLayout.setErrorEnabled(false);
            pwdInputLayout.setErrorEnabled(false);
            smsCodeLayout.setErrorEnabled(false);
            submitBtn_refactorPwd.setEnabled(true);
            submitBtn_refactorPwd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_press));
        } else {
            submitBtn_refactorPwd.setEnabled(false);
            submitBtn_refactorPwd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_normal));
        }
    }

    @Override
    public void startTimer() {
        // The status is set before changeSMSBtn runs, so the button is disabled for the whole
        // countdown; the base is reset to the current time before the chronometer starts.
        smsCodeStatus = Constants.SMS_CODE_USING;
        chronometer_refactorPwd.setBase(SystemClock.elapsedRealtime());
        chronometer_refactorPwd.start();
        changeSMSBtn();
    }

    @Override
    public void stopTimer() {
        // The next status depends on the phone text at the moment the countdown ends. The interval
        // is reset last, so a later startTimer counts down from 61 again.
        if (SystemUtil.validatePhone(phoneEt_refactorPwd.getText())) {
            smsCodeStatus = Constants.SMS_CODE_IDLE;
        } else {
            smsCodeStatus = Constants.SMS_CODE_ERR;
        }
        chronometer_refactorPwd.stop();
        chronometer_refactorPwd.setBase(SystemClock.elapsedRealtime());
        changeSMSBtn();
        interval = 61;
    }

    @Override
    public void jump2Login() {
        // Every tracked activity is finished before login starts, so Back cannot return to this
        // screen or to the login screen it came from.
        AtyContainer.getInstance().finishAllActivity();
        // Starts a fresh login screen after clearing the stack.
        startActivity(new Intent(mContext, LoginActivity.class));
    }


    @Override
    public void showError(String msg) {
        // Snackbar is anchored to the submit button.
        SnackbarUtil.show(submitBtn_refactorPwd, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    protected String getPageName() {
        // Page name comes from a string resource, unlike the literal name used by LoginActivity.
        return getString(R.string.refactor_pwd);
    }
}
