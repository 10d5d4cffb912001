/*
 * Binds the registration screen's views into fields of a RegisterActivity and releases them again.
 * The constructor finds sixteen views by id under a root view, including the title bar, sliding
 * layer and web view, casts each to its field's type and assigns it. unbind drops the target
 * reference and nulls the same sixteen fields. Between the two calls the binding holds the
 * activity, so unbind belongs after the views are no longer used.
 */
package com.zentetec.app.way.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, which only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Every lookup throws, with the quoted field name in its message, if the id is missing under
    // source or the view has another class; the layout has to keep all sixteen ids with matching
    // widget types.
    target.title_register = Utils.findRequiredViewAsType(source, R.id.title_register, "field 'title_register'", TemplateTitle.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
    target.smsCodeLayout = Utils.findRequiredViewAsType(source, R.id.smsCodeLayout, "field 'smsCodeLayout'", TextInputLayout.class);
    target.phoneEt_register = Utils.findRequiredViewAsType(source, R.id.phoneEt_register, "field 'phoneEt_register'", TextInputEditText.class);
    target.pwdEt_register = Utils.findRequiredViewAsType(source, R.id.pwdEt_register, "field 'pwdEt_register'", TextInputEditText.class);
    target.smsEt_register = Utils.findRequiredViewAsType(source, R.id.smsEt_register, "field 'smsEt_register'", TextInputEditText.class);
    target.smsCodeTv_register = Utils.findRequiredViewAsType(source, R.id.smsCodeTv_register, "field 'smsCodeTv_register'", TextView.class);
    target.deleteIv_register = Utils.findRequiredViewAsType(source, R.id.deleteIv_register, "field 'deleteIv_register'", ImageView.class);
    target.eyeCb_register = Utils.findRequiredViewAsType(source, R.id.eyeCb_register, "field 'eyeCb_register'", CheckBox.class);
    target.registerBtn_register = Utils.findRequiredViewAsType(source, R.id.registerBtn_register, "field 'registerBtn_register'", Button.class);
    target.registerProtocolCb = Utils.findRequiredViewAsType(source, R.id.registerProtocolCb, "field 'registerProtocolCb'", CheckBox.class);
    target.registerProtocolTv = Utils.findRequiredViewAsType(source, R.id.registerProtocolTv, "field 'registerProtocolTv'", TextView.class);
    target.chronometer_register = Utils.findRequiredViewAsType(source, R.id.chronometer_register, "field 'chronometer_register'", Chronometer.class);
    // The field is named mSlideLayer_register while its id is slideLayer_register; only the id
    // decides which view is found.
    target.mSlideLayer_register = Utils.findRequiredViewAsType(source, R.id.slideLayer_register, "field 'mSlideLayer_register'", SlidingLayer.class);
    target.wv_register = Utils.findRequiredViewAsType(source, R.id.wv_register, "field 'wv_register'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to these views.
    target.title_register = null;
    target.phoneInputLayout = null;
    target.pwdInputLayout = null;
    target.smsCodeLayout = null;
    target.phoneEt_register = null;
    target.pwdEt_register = null;
    target.smsEt_register = null;
    target.smsCodeTv_register = null;
    target.deleteIv_register = null;
    target.eyeCb_register = null;
    target.registerBtn_register = null;
    target.registerProtocolCb = null;
    target.registerProtocolTv = null;
    target.chronometer_register = null;
    target.mSlideLayer_register = null;
    target.wv_register = null;
  }
}
