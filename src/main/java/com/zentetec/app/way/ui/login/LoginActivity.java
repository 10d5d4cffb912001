/*
 * Runs the login screen: it ends any earlier session, refills the last saved phone number, checks
 * the phone and password fields on every edit, and sends the credentials to LoginMainPresenter.
 * The presenter reports back through the view methods: showError on failure, and jump2Main or
 * jump2AccessPay on success. Both jump methods restart ForceLoginService and close this screen.
 * The progressDialog field links the login click to showError and onPause, which dismiss the
 * dialog. isChecked holds the password-visibility toggle and isExit holds the double-Back exit
 * window.
 */
package com.zentetec.app.way.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.ForceLoginService;
import com.zentetec.app.way.presenter.LoginMainPresenter;
import com.zentetec.app.way.presenter.contract.LoginMainContract;
import com.zentetec.app.way.ui.main.activity.MainActivity;
import com.zentetec.app.way.ui.merchant.activity.AccessPayActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class LoginActivity extends BActivity<LoginMainPresenter> implements LoginMainContract.View {

    @BindView(R.id.phoneInputLayout)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;
    @BindView(R.id.phoneEt_login)
    TextInputEditText phoneEt_login;
    @BindView(R.id.pwdEt_login)
    TextInputEditText pwdEt_login;
    @BindView(R.id.deleteIv_login)
    ImageView deleteIv_login;
    @BindView(R.id.eyeIv_login)
    ImageView eyeIv_login;
    @BindView(R.id.loginBtn_login)
    Button loginBtn_login;
    @BindView(R.id.registerTv_login)
    TextView registerTv_login;
    @BindView(R.id.forgetPwdTv_login)
    TextView forgetPwdTv_login;

    /**
     * Flipped on each eye-icon click after the icon and input type are applied, so the next click
     * takes the other branch.
     */
    private boolean isChecked;
    /**
     * True only during the 2000 ms after a first Back press; a second press inside that window
     * leaves for the home screen.
     */
    private boolean isExit;

    /**
     * Created when a login request is sent and dismissed by showError or onPause; null until the
     * first login attempt.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // Opening this screen ends the previous session: the service stopped here is started again
        // only by jump2Main or jump2AccessPay after a successful login, and the stored token is
        // overwritten.
        stopService(new Intent(this, ForceLoginService.class));
        PreferenceUtil.getInstance().setToken("");
        mPresenter.checkNetwork();

        String phone = PreferenceUtil.getInstance().getPhone();
        phoneEt_login.setText(phone);
        // Puts the caret after the restored number and shows the delete icon only when a number
        // was restored.
        phoneEt_login.setSelection(phone.length());
        deleteIv_login.setVisibility(TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void setListeners() {
        phoneEt_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, including the clear done by the delete icon. It hides the
                // icon on empty text, shows or clears the phone error, then validate recomputes
                // the button look from both fields.
                deleteIv_login.setVisibility(TextUtils.isEmpty(editable) ? View.INVISIBLE : View.VISIBLE);
                if (!SystemUtil.validatePhone(editable)) {
                    phoneInputLayout.setError(mResources.getString(R.string.input_phone_err));
                } else {
                    phoneInputLayout.setErrorEnabled(false);
                }
                validate();
            }
        });

        pwdEt_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Mirrors the phone watcher for the password field, using SystemUtil.validatePwd,
                // then re-runs validate so the button reflects both fields.
                if (!SystemUtil.validatePwd(editable)) {
                    pwdInputLayout.setError(mResources.getString(R.string.input_pwd_err));
                } else {
                    pwdInputLayout.setErrorEnabled(false);
                }
                validate();
            }
        });

        deleteIv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneEt_login.setText("");
            }
        });

        eyeIv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by the flag's value before the flip. The caret is then
                // moved back to the end, because replacing the input type on a filled field would
                // otherwise leave it elsewhere.
                if (isChecked) {
                    eyeIv_login.setImageResource(R.mipmap.ic_eye_check);
                    pwdEt_login.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    eyeIv_login.setImageResource(R.mipmap.ic_eye_uncheck);
                    pwdEt_login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                isChecked = !isChecked;
                pwdEt_login.setSelection(pwdEt_login.getText().length());
            }
        });

        loginBtn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here, not format, so the button acts even when
                // validate has shown it in its normal style. Example: phone filled and password
                // empty gives the snackbar message and no request.
                if (TextUtils.isEmpty(phoneEt_login.getText()) || TextUtils.isEmpty(pwdEt_login.getText())) {
                    showError("请输入账号和密码");
                } else {
                    try {
                        // Indeterminate and not cancelable by the user; if showing fails, the
                        // stack trace is printed and the request below is still sent.
                        progressDialog = ProgressDialog.show(mContext, "", "正在登录", true, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes the raw field texts plus an RxPermissions bound to this activity's
                    // context, so the presenter can ask for permissions during login.
                    mPresenter.login(phoneEt_login.getText().toString(), pwdEt_login.getText().toString(), new RxPermissions(LoginActivity.this.mContext));
                }
            }
        });

        registerTv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this.mContext, RegisterActivity.class));
            }
        });

        forgetPwdTv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this.mContext, RefactorPwdActivity.class));

            }
        });
    }

    /**
     * Changes only the button background and leaves the button clickable either way. When both
     * fields pass, both error labels are cleared and the pressed style is shown; otherwise the
     * normal style is shown.
     */
    private void validate() {
        if (!SystemUtil.validatePwd(pwdEt_login.getText()) || !SystemUtil.validatePhone(phoneEt_login.getText())) {
            loginBtn_login.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_normal));
        } else {
            phoneInputLayout.setErrorEnabled(false);
            pwdInputLayout.setErrorEnabled(false);
            loginBtn_login.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_press));
        }
    }


    @Override
    public void showError(String msg) {
        SnackbarUtil.show(loginBtn_login, msg);
        SystemUtil.cancelDialog(progressDialog);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showNetworkDialog() {
        SystemUtil.showNetworkDialog(this);
    }


    @Override
    public void jump2AccessPay(String auditState) {
        startService(new Intent(mContext, ForceLoginService.class));
        startActivity(new Intent(mContext, AccessPayActivity.class)
                .putExtra("audit_result", auditState));
        finish();
    }

    @Override
    public void jump2Main() {
        // Same hand-off as jump2AccessPay, without an extra.
        startService(new Intent(mContext, ForceLoginService.class));
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void jump2RefactorPwd() {
        // Unlike the other jumps, the login screen stays open underneath.
        startActivity(new Intent(mContext, RefactorPwdActivity.class));
    }

    @Override
    public void onPause() {
        // Dismisses the dialog when the screen leaves the foreground, for example on a successful
        // jump, so it does not outlive the screen.
        SystemUtil.cancelDialog(progressDialog);
        super.onPause();
    }

    @Override
    public void onBackPressedSupport() {
        // Example: Back at t=0 shows the toast and sets isExit; Back again at t=1500 ms opens the
        // home screen; Back at t=2500 ms shows the toast again, because the posted runnable has
        // reset the flag.
        if (!isExit) {
            ToastUtil.show(getString(R.string.press_again_to_exit));
            isExit = true;
            phoneInputLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // Moves the user to the home screen instead of finishing, so this activity stays alive
            // in the back stack.
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(launcherIntent);
        }
    }

    @Override
    protected String getPageName() {
        return "登录";
    }

}
