/*
 * Drives the registration screen: it checks the phone, password and SMS code as they are typed,
 * runs a resend countdown on the SMS code button, and shows the agreement page in a sliding layer
 * with a web view. Text watchers on the three fields update their error hints and call validate,
 * which enables the register button only when all three pass. smsCodeStatus is the state shared by
 * the phone watcher, the timer callbacks and changeSMSBtn. startTimer sets it to in-use so typing
 * can't re-enable the button, and stopTimer returns it to idle or error from the current phone
 * text. startTimer, stopTimer, jump2AccessPay and showError are the RegisterContract view
 * callbacks.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.RegisterPresenter;
import com.zentetec.app.way.presenter.contract.RegisterContract;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class RegisterActivity extends BActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.title_register)
    TemplateTitle title_register;
    @BindView(R.id.phoneInputLayout)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;
    @BindView(R.id.smsCodeLayout)
    TextInputLayout smsCodeLayout;
    @BindView(R.id.phoneEt_register)
    TextInputEditText phoneEt_register;
    @BindView(R.id.pwdEt_register)
    TextInputEditText pwdEt_register;
    @BindView(R.id.smsEt_register)
    TextInputEditText smsEt_register;
    @BindView(R.id.smsCodeTv_register)
    TextView smsCodeTv_register;
    @BindView(R.id.deleteIv_register)
    ImageView deleteIv_register;
    @BindView(R.id.eyeCb_register)
    CheckBox eyeCb_register;
    @BindView(R.id.registerBtn_register)
    Button registerBtn_register;
    @BindView(R.id.registerProtocolCb)
    CheckBox registerProtocolCb;
    @BindView(R.id.registerProtocolTv)
    TextView registerProtocolTv;
    @BindView(R.id.chronometer_register)
    Chronometer chronometer_register;
    @BindView(R.id.slideLayer_register)
    SlidingLayer mSlideLayer_register;
    @BindView(R.id.wv_register)
    WebView wv_register;
    /**
     * 验证码按钮的状态，手机号无效=100，手机号有效可发送=101，倒计时中=102
     */
    int smsCodeStatus = Constants.SMS_CODE_ERR;
    /**
     * 计时器次数
     */
    int interval = 61;

    @Override
    protected void initInject() {
        // Fills this activity's injected members, including the presenter, from the activity
        // component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        // Applies the starting status, the error state, so the SMS code button begins disabled and
        // gray until a valid phone number is typed.
        changeSMSBtn();
        registerProtocolTv.setText(mSpannableUtil
                .setText(R.string.register_protocol)
                .setTextColor(R.color.blue, 8)
                .build());
        // Sliding is turned off on the layer; in this class it opens only from a tap on the
        // agreement text and closes from back.
        mSlideLayer_register.setSlidingEnabled(false);

        // Loads the page shown in the agreement web view; the view is torn down in onDestroy.
        SystemUtil.setWebView(wv_register, "http://sy.paysite.example/index.php?s=Merchants/merchants/reg_intro");
    }

    @Override
    protected void setListeners() {
        title_register.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        phoneEt_register.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                deleteIv_register.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // Outside the countdown, a valid number moves the status to idle and an invalid
                // one to error; during the countdown the status is left alone so edits to the
                // number can't re-enable the button early.
                if (SystemUtil.validatePhone(s)) {
                    phoneInputLayout.setErrorEnabled(false);
                    if (smsCodeStatus != Constants.SMS_CODE_USING) {
                        smsCodeStatus = Constants.SMS_CODE_IDLE;
                    }
                } else {
                    phoneInputLayout.setErrorEnabled(true);
                    phoneInputLayout.setError(mResources.getString(R.string.input_phone_err));
                    if (smsCodeStatus != Constants.SMS_CODE_USING) {
                        smsCodeStatus = Constants.SMS_CODE_ERR;
                    }
                }
                // Both calls run on every edit: changeSMSBtn repaints the code button from the new
                // status and validate rechecks all three fields for the register button.
                changeSMSBtn();
                validate();
            }
        });

        pwdEt_register.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this field's hint changes here; validate then decides the register button
                // from all three fields.
                if (SystemUtil.validatePwd(s)) {
                    pwdInputLayout.setErrorEnabled(false);
                } else {
                    pwdInputLayout.setErrorEnabled(true);
                    pwdInputLayout.setError(mResources.getString(R.string.input_pwd_err));
                }
                validate();
            }
        });

        smsEt_register.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (SystemUtil.validateSmsCode(s)) {
                    smsCodeLayout.setErrorEnabled(false);
                } else {
                    smsCodeLayout.setErrorEnabled(true);
                    smsCodeLayout.setError(mResources.getString(R.string.input_code_err));
                }
                validate();
            }
        });

        smsCodeTv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the phone field holds; changeSMSBtn keeps this view disabled
                // unless the status is idle, which needs a valid number.
                mPresenter.getSmsCode(phoneEt_register.getText().toString());
            }
        });

        chronometer_register.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The countdown counts ticks, about one a second, starting from 61: the first tick
                // shows 60, the sixtieth shows 1, and the sixty-first reaches 0 and calls the
                // presenter's stop instead of updating the text.
                interval--;
                if (interval == 0) {
                    mPresenter.stop();
                } else {
                    smsCodeTv_register.setText(mResources.getString(R.string.obtain_code_again, interval));
                }
            }
        });

        deleteIv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the phone watcher, which hides this icon because the
                // text is now empty.
                phoneEt_register.setText("");
            }
        });

        eyeCb_register.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdEt_register.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    pwdEt_register.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the caret, so it is put back at the end of the
                // text.
                pwdEt_register.setSelection(pwdEt_register.getText().length());
            }
        });

        registerBtn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration goes ahead only with the agreement box checked; the presenter's
                // stop runs before the request, which carries the phone, password and code as
                // typed.
                if (registerProtocolCb.isChecked()) {
                    mPresenter.stop();
                    mPresenter.register(
                            phoneEt_register.getText().toString(),
                            pwdEt_register.getText().toString(),
                            smsEt_register.getText().toString()
                    );
                } else {
                    ToastUtil.show(R.string.please_read_agreement);
                }
            }
        });

        registerProtocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the agreement text opens the sliding layer; onBackPressedSupport closes
                // it again.
                mSlideLayer_register.openLayer(true);
            }
        });
    }

    /**
     * Repaints the code button from smsCodeStatus. In-use and error both disable it and gray it
     * out without touching its text, so a running countdown label stays visible. Idle enables it,
     * turns it blue and restores the get-code label. Any other status value leaves the button
     * unchanged.
     */
    private void changeSMSBtn() {
        if (smsCodeStatus == Constants.SMS_CODE_USING || smsCodeStatus == Constants.SMS_CODE_ERR) {
            smsCodeTv_register.setEnabled(false);
            smsCodeTv_register.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBackground));
            smsCodeTv_register.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
        } else if (smsCodeStatus == Constants.SMS_CODE_IDLE) {
            smsCodeTv_register.setEnabled(true);
            smsCodeTv_register.setText(R.string.get_sms_code);
            smsCodeTv_register.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
            smsCodeTv_register.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
        }
    }


    private void validate() {
        // The button is enabled only when phone, password and code all pass their checks; in that
        // case every field's error hint is also cleared.
        if (SystemUtil.validatePhone(phoneEt_register.getText()) && SystemUtil.validatePwd(pwdEt_register.getText()) && SystemUtil.validateSmsCode(smsEt_register.getText())) {
            phoneInputLayout.setErrorEnabled(false);
            pwdInputLayout.setErrorEnabled(false);
            smsCodeLayout.setErrorEnabled(false);
            registerBtn_register.setEnabled(true);
            registerBtn_register.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_press));
        } else {
            registerBtn_register.setEnabled(false);
            registerBtn_register.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_normal));
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.register);
    }

    @Override
    public void startTimer() {
        // The status must be set to in-use before changeSMSBtn so the button is disabled for the
        // countdown; the base is reset so the chronometer counts from now.
        smsCodeStatus = Constants.SMS_CODE_USING;
        chronometer_register.setBase(SystemClock.elapsedRealtime());
        chronometer_register.start();
        changeSMSBtn();
    }

    @Override
    public void stopTimer() {
        // The status returns to idle or error according to the phone text as it is now, which may
        // have been edited while the countdown ran.
        if (SystemUtil.validatePhone(phoneEt_register.getText())) {
            smsCodeStatus = Constants.SMS_CODE_IDLE;
        } else {
            smsCodeStatus = Constants.SMS_CODE_ERR;
        }
        chronometer_register.stop();
        chronometer_register.setBase(SystemClock.elapsedRealtime());
        changeSMSBtn();
        // Resets the tick count so the next countdown starts again from 61.
        interval = 61;
    }

    @Override
    public void jump2AccessPay() {
        startActivity(new Intent(this, AccessPayActivity.class));
        // Finishing removes the registration screen, so back from the next screen doesn't return
        // here.
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors appear as a snackbar anchored on the register button's view.
        SnackbarUtil.show(registerBtn_register, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open agreement layer; only when the layer is closed does it leave
        // the screen.
        if (mSlideLayer_register.isClosed()) {
            super.onBackPressedSupport();
        } else {
            mSlideLayer_register.closeLayer(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web view through SystemUtil after the base class has finished its own
        // teardown.
        SystemUtil.destroyWV(wv_register);
    }
}
