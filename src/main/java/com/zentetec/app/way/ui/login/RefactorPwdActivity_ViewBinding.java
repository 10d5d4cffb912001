/*
 * Binds the password-reset screen's views into fields of a RefactorPwdActivity and later releases
 * them. The constructor looks up eleven views by id under a root view, casts each to its declared
 * widget type and stores it on the target. unbind then nulls every one of those fields. The
 * binding keeps the target until unbind runs, so unbind must be called once, after the screen no
 * longer needs its views.
 */
package com.zentetec.app.way.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class RefactorPwdActivity_ViewBinding implements Unbinder {
  private RefactorPwdActivity target;

  @UiThread
  public RefactorPwdActivity_ViewBinding(RefactorPwdActivity target) {
    // With no root given, the search starts from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefactorPwdActivity_ViewBinding(RefactorPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view isn't of the given class, so a layout change that drops or retypes one of these
    // views breaks binding here.
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
    target.smsCodeLayout = Utils.findRequiredViewAsType(source, R.id.smsCodeLayout, "field 'smsCodeLayout'", TextInputLayout.class);
    target.phoneEt_refactorPwd = Utils.findRequiredViewAsType(source, R.id.phoneEt_refactorPwd, "field 'phoneEt_refactorPwd'", TextInputEditText.class);
    target.pwdEt_refactorPwd = Utils.findRequiredViewAsType(source, R.id.pwdEt_refactorPwd, "field 'pwdEt_refactorPwd'", TextInputEditText.class);
    target.smsEt_refactorPwd = Utils.findRequiredViewAsType(source, R.id.smsEt_refactorPwd, "field 'smsEt_refactorPwd'", TextInputEditText.class);
    target.smsCodeTv_refactorPwd = Utils.findRequiredViewAsType(source, R.id.smsCodeTv_refactorPwd, "field 'smsCodeTv_refactorPwd'", TextView.class);
    target.deleteIv_refactorPwd = Utils.findRequiredViewAsType(source, R.id.deleteIv_refactorPwd, "field 'deleteIv_refactorPwd'", ImageView.class);
    target.eyeCb_refactorPwd = Utils.findRequiredViewAsType(source, R.id.eyeCb_refactorPwd, "field 'eyeCb_refactorPwd'", CheckBox.class);
    target.submitBtn_refactorPwd = Utils.findRequiredViewAsType(source, R.id.submitBtn_refactorPwd, "field 'submitBtn_refactorPwd'", Button.class);
    target.chronometer_refactorPwd = Utils.findRequiredViewAsType(source, R.id.chronometer_refactorPwd, "field 'chronometer_refactorPwd'", Chronometer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefactorPwdActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInputLayout = null;
    target.pwdInputLayout = null;
    target.smsCodeLayout = null;
    target.phoneEt_refactorPwd = null;
    target.pwdEt_refactorPwd = null;
    target.smsEt_refactorPwd = null;
    target.smsCodeTv_refactorPwd = null;
    target.deleteIv_refactorPwd = null;
    target.eyeCb_refactorPwd = null;
    target.submitBtn_refactorPwd = null;
    target.chronometer_refactorPwd = null;
  }
}
