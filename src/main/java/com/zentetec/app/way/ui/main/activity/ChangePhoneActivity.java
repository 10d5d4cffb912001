package com.zentetec.app.way.ui.main.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.ChangePhonePresenter;
import com.zentetec.app.way.presenter.contract.ChangePhoneContract;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.utils.AtyContainer;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

/**
 * Receives the presenter through initInject and talks to it only through the
 * ChangePhoneContract.View callbacks below.
 */
public class ChangePhoneActivity extends BActivity<ChangePhonePresenter> implements ChangePhoneContract.View {

    @BindView(R.id.title_changePhone)
    TemplateTitle title_changePhone;
    @BindView(R.id.originPhoneEt_changePhone)
    TextInputEditText originPhoneEt_changePhone;
    @BindView(R.id.originSmsEt_changePhone)
    TextInputEditText originSmsEt_changePhone;
    @BindView(R.id.originDeleteIv_changePhone)
    ImageView originDeleteIv_changePhone;
    @BindView(R.id.originPhoneInputLayout)
    TextInputLayout originPhoneInputLayout;
    @BindView(R.id.newPhoneEt_changePhone)
    EditText newPhoneEt_changePhone;
    @BindView(R.id.newDeleteIv_changePhone)
    ImageView newDeleteIv_changePhone;
    @BindView(R.id.customerTv_changePhone)
    TextView customerTv_changePhone;
    @BindView(R.id.originSmsCodeTv_changePhone)
    TextView originSmsCodeTv_changePhone;
    @BindView(R.id.newPhoneSmsEt_changePhone)
    TextInputEditText newPhoneSmsEt_changePhone;
    @BindView(R.id.confirmBtn_changePhone)
    Button confirmBtn_changePhone;
    @BindView(R.id.newPhone_slideLayer_changePhone)
    SlidingLayer newPhone_slideLayer_changePhone;
    @BindView(R.id.newPhoneInputLayout)
    TextInputLayout newPhoneInputLayout;
    @BindView(R.id.newPhonePwdEt_changePhone)
    TextInputEditText newPhonePwdEt_changePhone;
    @BindView(R.id.newPhoneEyeCb_changePhone)
    CheckBox newPhoneEyeCb_changePhone;
    @BindView(R.id.newPhoneSmsCodeTv_changePhone)
    TextView newPhoneSmsCodeTv_changePhone;

    @BindView(R.id.nextBtn_changePhone)
    Button nextBtn_changePhone;
    @BindView(R.id.newPhonePwdInputLayout)
    TextInputLayout newPhonePwdInputLayout;
    @BindView(R.id.newPhoneSmsCodeLayout)
    TextInputLayout newPhoneSmsCodeLayout;
    @BindView(R.id.originSmsCodeLayout)
    TextInputLayout originSmsCodeLayout;

    @BindView(R.id.originChronometer_changePhone)
    Chronometer originChronometer_changePhone;
    @BindView(R.id.newPhoneChronometer_changePhone)
    Chronometer newPhoneChronometer_changePhone;

    // SMS button status: 100 disabled, 101 ready to send, 102 counting down
    private int originSmsCodeStatus = Constants.SMS_CODE_ERR;
    /**
     * Seconds left on the current-number countdown. Each tick decrements it before it is shown, so
     * starting from 61 the first tick shows 60 and the 61st tick reaches 0 and stops the timer.
     */
    private int originInterval = 61;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initEventAndData() {
        // Dragging is disabled, so the new-phone layer can only be opened from code, through
        // jump2Next.
        newPhone_slideLayer_changePhone.setSlidingEnabled(false);
    }

    @Override
    protected void setListeners() {
        title_changePhone.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        originPhoneEt_changePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                originDeleteIv_changePhone.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                if (!SystemUtil.validatePhone(editable)) {
                    originPhoneInputLayout.setErrorEnabled(true);
                    originPhoneInputLayout.setError(mResources.getString(R.string.input_phone_err));
                    // The status only flips between ERR and IDLE while no countdown is running.
                    // Without this check, editing the number mid-countdown would re-enable the
                    // button and allow a second send.
                    if (originSmsCodeStatus != Constants.SMS_CODE_USING) { originSmsCodeStatus = Constants.SMS_CODE_ERR; }
                } else {
                    originPhoneInputLayout.setErrorEnabled(false);
                    if (originSmsCodeStatus != Constants.SMS_CODE_USING) { originSmsCodeStatus = Constants.SMS_CODE_IDLE; }
                }
                // Redraws the button for whatever status the branches above left.
                changeOriginSMSBtn();
            }
        });

        newPhoneEt_changePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                newDeleteIv_changePhone.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                if (!SystemUtil.validatePhone(editable)) {
                    newPhoneInputLayout.setErrorEnabled(true);
                    newPhoneInputLayout.setError(mResources.getString(R.string.input_phone_err));
                    // Same guard as the current-number watcher: a running countdown (USING) is
                    // never overridden by typing.
                    if (newSmsCodeStatus != Constants.SMS_CODE_USING) {
                        newSmsCodeStatus = Constants.SMS_CODE_ERR;
                    }
                } else {
                    newPhoneInputLayout.setErrorEnabled(false);
                    if (newSmsCodeStatus != Constants.SMS_CODE_USING) {
                        newSmsCodeStatus = Constants.SMS_CODE_IDLE;
                    }
                }
                changeNewSMSBtn();
            }
        });

        newPhonePwdEt_changePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows or clears the inline error; nothing is disabled here, because the
                // confirm button re-validates the password itself.
                if (!SystemUtil.validatePwd(editable)) {
                    newPhonePwdInputLayout.setErrorEnabled(true);
                    newPhonePwdInputLayout.setError(mResources.getString(R.string.input_pwd_err));
                } else {
                    newPhonePwdInputLayout.setErrorEnabled(false);
                }
            }
        });

        originSmsEt_changePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows or clears the inline error only; nextBtn checks just that the code field
                // is not empty.
                if (!SystemUtil.validateSmsCode(editable)) {
                    originSmsCodeLayout.setErrorEnabled(true);
                    originSmsCodeLayout.setError(mResources.getString(R.string.input_code_err));
                } else {
                    originSmsCodeLayout.setErrorEnabled(false);
                }
            }
        });

        newPhoneSmsEt_changePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!SystemUtil.validateSmsCode(editable)) {
                    newPhoneSmsCodeLayout.setErrorEnabled(true);
                    newPhoneSmsCodeLayout.setError(mResources.getString(R.string.input_code_err));
                } else {
                    newPhoneSmsCodeLayout.setErrorEnabled(false);
                }
            }
        });

        originSmsCodeTv_changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean tells the presenter which number the code is for: true at this call
                // site for the current number, false below for the new one.
                mPresenter.getSmsCode(originPhoneEt_changePhone.getText().toString(), true);
            }
        });

        newPhoneSmsCodeTv_changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getSmsCode(newPhoneEt_changePhone.getText().toString(), false);
            }
        });

        originChronometer_changePhone.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The tick listener is the only thing that counts down; the chronometer's own
                // elapsed time is not read.
                originInterval--;
                if (originInterval == 0) {
                    // stopTimerOrigin also resets originInterval to 61, ready for the next send.
                    stopTimerOrigin();
                } else {
                    originSmsCodeTv_changePhone.setText(mResources.getString(R.string.obtain_code_again, originInterval));
                }
            }
        });

        newPhoneChronometer_changePhone.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                newInterval--;
                if (newInterval == 0) {
                    stopTimerNew();
                } else {
                    newPhoneSmsCodeTv_changePhone.setText(mResources.getString(R.string.obtain_code_again, newInterval));
                }
            }
        });

        originDeleteIv_changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher above, which hides this icon, re-runs
                // validation and redraws the SMS button.
                originPhoneEt_changePhone.setText("");
            }
        });

        newDeleteIv_changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newPhoneEt_changePhone.setText("");
            }
        });

        newPhoneEyeCb_changePhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean visiablity) {
                if (visiablity) {
                    // TYPE_CLASS_TEXT must be combined with the variation flag; a variation flag
                    // on its own has no text class to apply to.
                    newPhonePwdEt_changePhone.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    newPhonePwdEt_changePhone.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }

                // Changing the input type can move the cursor, so it is put back at the end of the
                // password.
                newPhonePwdEt_changePhone.setSelection(newPhonePwdEt_changePhone.getText().length());
            }
        });

        confirmBtn_changePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three new-step fields are checked again here, since the watchers only show
                // errors and do not block submission.
                if (SystemUtil.validatePhone(newPhoneEt_changePhone.getText())
                        && SystemUtil.validateSmsCode(newPhoneSmsEt_changePhone.getText())
                        && SystemUtil.validatePwd(newPhonePwdEt_changePhone.getText())) {
                    // The new-number countdown is stopped before submitting, which resets
                    // newInterval and returns the button to IDLE or ERR for the number as typed.
                    stopTimerNew();
                    mPresenter.confirmRefactorPhone(newPhoneEt_changePhone.getText().toString(),
                            newPhoneSmsEt_changePhone.getText().toString(),
                            newPhonePwdEt_changePhone.getText().toString());
                } else {
                    ToastUtil.shortShow(R.string.pls_input_sms_phone_pwd);
                }
            }
        });
    }

    /**
     * Maps the status to the button's look. USING and ERR disable it and grey it out but keep its
     * text, so the countdown text stays visible. IDLE enables it and puts back the get-code label.
     * Any other value leaves the button untouched.
     */
    private void changeOriginSMSBtn() {
        if (originSmsCodeStatus == Constants.SMS_CODE_USING || originSmsCodeStatus == Constants.SMS_CODE_ERR) {
            originSmsCodeTv_changePhone.setEnabled(false);
            originSmsCodeTv_changePhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
            originSmsCodeTv_changePhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
        } else if (originSmsCodeStatus == Constants.SMS_CODE_IDLE) {
            originSmsCodeTv_changePhone.setEnabled(true);
            originSmsCodeTv_changePhone.setText(R.string.get_sms_code);
            originSmsCodeTv_changePhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            originSmsCodeTv_changePhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
        }
    }

    /**
     * Same roles as originSmsCodeStatus and originInterval, for the new-number step.
     */
    private int newSmsCodeStatus = Constants.SMS_CODE_ERR;
    private int newInterval = 61;
    private void changeNewSMSBtn() {
        // Mirrors changeOriginSMSBtn for the new-number button.
        if (newSmsCodeStatus == Constants.SMS_CODE_USING || newSmsCodeStatus == Constants.SMS_CODE_ERR) {
            newPhoneSmsCodeTv_changePhone.setEnabled(false);
            newPhoneSmsCodeTv_changePhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
            newPhoneSmsCodeTv_changePhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
        } else if (newSmsCodeStatus == Constants.SMS_CODE_IDLE) {
            newPhoneSmsCodeTv_changePhone.setEnabled(true);
            newPhoneSmsCodeTv_changePhone.setText(R.string.get_sms_code);
            newPhoneSmsCodeTv_changePhone.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            newPhoneSmsCodeTv_changePhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
        }
    }

    @Override
    public void startTimerOrigin() {
        // USING is set before redrawing, so the button disables and the text watcher stops
        // changing the status until stopTimerOrigin runs.
        originSmsCodeStatus = Constants.SMS_CODE_USING;
        // The base is set to now so the chronometer starts from zero; only its ticks are used,
        // through originInterval.
        originChronometer_changePhone.setBase(SystemClock.elapsedRealtime());
        originChronometer_changePhone.start();
        changeOriginSMSBtn();
    }

    @Override
    public void stopTimerOrigin() {
        // The status after stopping depends on the number currently typed. A valid number
        // re-enables the button; otherwise it stays disabled until the watcher sees a valid one.
        if (SystemUtil.validatePhone(originPhoneEt_changePhone.getText())) {
            originSmsCodeStatus = Constants.SMS_CODE_IDLE;
        } else {
            originSmsCodeStatus = Constants.SMS_CODE_ERR;
        }
        originChronometer_changePhone.stop();
        // The base is reset after stop so the next start begins from a fresh elapsed time.
        originChronometer_changePhone.setBase(SystemClock.elapsedRealtime());
        changeOriginSMSBtn();
        // Restores the full interval for the next countdown; without this a later start would
        // continue from the last value, or reach 0 at once.
        originInterval = 61;
    }

    @Override
    public void startTimerNew() {
        // Mirrors startTimerOrigin for the new-number button.
        newSmsCodeStatus = Constants.SMS_CODE_USING;
        newPhoneChronometer_changePhone.setBase(SystemClock.elapsedRealtime());
        newPhoneChronometer_changePhone.start();
        changeNewSMSBtn();
    }

    @Override
    public void stopTimerNew() {
        // Mirrors stopTimerOrigin: a valid new number gives IDLE, anything else gives ERR.
        if (SystemUtil.validatePhone(newPhoneEt_changePhone.getText())) {
            newSmsCodeStatus = Constants.SMS_CODE_IDLE;
        } else {
            newSmsCodeStatus = Constants.SMS_CODE_ERR;
        }
        newPhoneChronometer_changePhone.stop();
        newPhoneChronometer_changePhone.setBase(SystemClock.elapsedRealtime());
        changeNewSMSBtn();
        newInterval = 61;
    }

    @Override
    public void jump2Next() {
        // Reveals the second step, since user dragging was disabled in initEventAndData, and
        // retitles the page to match.
        newPhone_slideLayer_changePhone.openLayer(true);
        title_changePhone.setTitleText(R.string.verify_new_phone);
    }

    @Override
    public void jump2Login() {
        // Finishes the activities AtyContainer holds before opening LoginActivity, so Back from
        // the login screen does not return here.
        AtyContainer.getInstance().finishAllActivity();
        startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showError(String msg) {
        // Presenter errors appear as a snackbar anchored on the title bar.
        SnackbarUtil.show(title_changePhone, msg);
    }

    @Override
    protected String getPageName() {
        // Always returns the first-step title string, even after jump2Next has changed the visible
        // title.
        return getString(R.string.verify_origin_phone);
    }

    @OnClick(R.id.nextBtn_changePhone)
    public void nextBtn() {
        // Only checks that both fields are non-empty, not their format. The presenter receives the
        // SMS code first and the phone number second.
        if (TextUtils.isEmpty(originSmsEt_changePhone.getText()) || TextUtils.isEmpty(originPhoneEt_changePhone.getText())) {
            ToastUtil.shortShow(R.string.pls_input_sms_phone);
        } else {
            mPresenter.checkOriginPhone(originSmsEt_changePhone.getText().toString(), originPhoneEt_changePhone.getText().toString());
        }
    }
}
