/*
 * Assigns each of LoginActivity's nine bound view fields from its layout by resource id, and
 * clears them again in unbind. The one-argument constructor searches the activity's whole window.
 */
package com.zentetec.app.way.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another class;
    // the quoted label names the field in that message.
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
    target.phoneEt_login = Utils.findRequiredViewAsType(source, R.id.phoneEt_login, "field 'phoneEt_login'", TextInputEditText.class);
    target.pwdEt_login = Utils.findRequiredViewAsType(source, R.id.pwdEt_login, "field 'pwdEt_login'", TextInputEditText.class);
    target.deleteIv_login = Utils.findRequiredViewAsType(source, R.id.deleteIv_login, "field 'deleteIv_login'", ImageView.class);
    target.eyeIv_login = Utils.findRequiredViewAsType(source, R.id.eyeIv_login, "field 'eyeIv_login'", ImageView.class);
    target.loginBtn_login = Utils.findRequiredViewAsType(source, R.id.loginBtn_login, "field 'loginBtn_login'", Button.class);
    target.registerTv_login = Utils.findRequiredViewAsType(source, R.id.registerTv_login, "field 'registerTv_login'", TextView.class);
    target.forgetPwdTv_login = Utils.findRequiredViewAsType(source, R.id.forgetPwdTv_login, "field 'forgetPwdTv_login'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to views after unbinding.
    target.phoneInputLayout = null;
    target.pwdInputLayout = null;
    target.phoneEt_login = null;
    target.pwdEt_login = null;
    target.deleteIv_login = null;
    target.eyeIv_login = null;
    target.loginBtn_login = null;
    target.registerTv_login = null;
    target.forgetPwdTv_login = null;
  }
}
