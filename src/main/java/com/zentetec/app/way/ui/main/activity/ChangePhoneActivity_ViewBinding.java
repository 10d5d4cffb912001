/*
 * Looks up each view of ChangePhoneActivity's layout by resource id, stores it in the matching
 * field of the activity, and routes the next button's clicks to the activity's nextBtn method. All
 * binding happens in the constructor, so the activity's fields are usable as soon as it returns.
 * unbind reverses this by nulling every bound field and detaching the one click listener.
 * Construct only after the layout is inflated, and call unbind at most once.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private ChangePhoneActivity target;

  /**
   * Kept apart from the activity's own button field so unbind can still detach the listener after
   * that field has been nulled.
   */
  private View nextBtnView_changePhone;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Binds against the window's decor view, so every id must be findable anywhere in the window;
    // calling this before the content view is set makes the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing
    // from source or the view is not of the given class, so removing or retyping one of these
    // views in the layout breaks construction instead of leaving a null field.
    target.title_changePhone = Utils.findRequiredViewAsType(source, R.id.title_changePhone, "field 'title_changePhone'", TemplateTitle.class);
    target.originPhoneInputLayout = Utils.findRequiredViewAsType(source, R.id.originPhoneInputLayout,"field 'originPhoneInputLayout'", TextInputLayout.class);
    target.originPhoneEt_changePhone = Utils.findRequiredViewAsType(source, R.id.originPhoneEt_changePhone, "field 'originPhoneEt_changePhone'", TextInputEditText.class);
    target.originDeleteIv_changePhone = Utils.findRequiredViewAsType(source, R.id.originDeleteIv_changePhone, "field 'originDeleteIv_changePhone'", ImageView.class);
    target.originSmsCodeLayout = Utils.findRequiredViewAsType(source, R.id.originSmsCodeLayout, "field 'originSmsCodeLayout'", TextInputLayout.class);
    target.originSmsEt_changePhone = Utils.findRequiredViewAsType(source, R.id.originSmsEt_changePhone, "field 'originSmsEt_changePhone'", TextInputEditText.class);
    target.originSmsCodeTv_changePhone = Utils.findRequiredViewAsType(source, R.id.originSmsCodeTv_changePhone, "field 'originSmsCodeTv_changePhone'", TextView.class);
    target.originChronometer_changePhone = Utils.findRequiredViewAsType(source, R.id.originChronometer_changePhone, "field 'originChronometer_changePhone'", Chronometer.class);
    // Looked up untyped first because the one view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.nextBtn_changePhone, "field 'nextBtn_changePhone' and method 'nextBtn'");
    target.nextBtn_changePhone = Utils.castView(view, R.id.nextBtn_changePhone, "field 'nextBtn_changePhone'", Button.class);
    nextBtnView_changePhone = view;
    // The debouncing listener ignores further clicks until its reset is posted, so rapid repeat
    // taps do not each reach nextBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    target.customerTv_changePhone = Utils.findRequiredViewAsType(source, R.id.customerTv_changePhone, "field 'customerTv_changePhone'", TextView.class);
    target.newPhone_slideLayer_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhone_slideLayer_changePhone, "field 'newPhone_slideLayer_changePhone'", SlidingLayer.class);
    target.newPhoneInputLayout = Utils.findRequiredViewAsType(source, R.id.newPhoneInputLayout, "field 'newPhoneInputLayout'", TextInputLayout.class);
    target.newPhoneEt_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhoneEt_changePhone, "field 'newPhoneEt_changePhone'", EditText.class);
    target.newDeleteIv_changePhone = Utils.findRequiredViewAsType(source, R.id.newDeleteIv_changePhone, "field 'newDeleteIv_changePhone'", ImageView.class);
    target.newPhoneSmsCodeLayout = Utils.findRequiredViewAsType(source, R.id.newPhoneSmsCodeLayout, "field 'newPhoneSmsCodeLayout'", TextInputLayout.class);
    target.newPhoneSmsEt_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhoneSmsEt_changePhone, "field 'newPhoneSmsEt_changePhone'", TextInputEditText.class);
    target.newPhoneSmsCodeTv_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhoneSmsCodeTv_changePhone, "field 'newPhoneSmsCodeTv_changePhone'", TextView.class);
    target.newPhoneChronometer_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhoneChronometer_changePhone, "field 'newPhoneChronometer_changePhone'", Chronometer.class);
    target.newPhonePwdInputLayout = Utils.findRequiredViewAsType(source, R.id.newPhonePwdInputLayout, "field 'newPhonePwdInputLayout'", TextInputLayout.class);
    target.newPhonePwdEt_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhonePwdEt_changePhone, "field 'newPhonePwdEt_changePhone'", TextInputEditText.class);
    target.newPhoneEyeCb_changePhone = Utils.findRequiredViewAsType(source, R.id.newPhoneEyeCb_changePhone, "field 'newPhoneEyeCb_changePhone'", CheckBox.class);
    // Bound as a field only; no click listener is attached to this button here.
    target.confirmBtn_changePhone = Utils.findRequiredViewAsType(source, R.id.confirmBtn_changePhone, "field 'confirmBtn_changePhone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use of them after
    // unbind gets a NullPointerException rather than a stale view.
    target.title_changePhone = null;
    target.originPhoneInputLayout = null;
    target.originPhoneEt_changePhone = null;
    target.originDeleteIv_changePhone = null;
    target.originSmsCodeLayout = null;
    target.originSmsEt_changePhone = null;
    target.originSmsCodeTv_changePhone = null;
    target.originChronometer_changePhone = null;
    target.nextBtn_changePhone = null;
    target.customerTv_changePhone = null;
    target.newPhone_slideLayer_changePhone = null;
    target.newPhoneInputLayout = null;
    target.newPhoneEt_changePhone = null;
    target.newDeleteIv_changePhone = null;
    target.newPhoneSmsCodeLayout = null;
    target.newPhoneSmsEt_changePhone = null;
    target.newPhoneSmsCodeTv_changePhone = null;
    target.newPhoneChronometer_changePhone = null;
    target.newPhonePwdInputLayout = null;
    target.newPhonePwdEt_changePhone = null;
    target.newPhoneEyeCb_changePhone = null;
    target.confirmBtn_changePhone = null;

    // Removing the listener drops the anonymous listener's capture of the activity from the
    // button.
    nextBtnView_changePhone.setOnClickListener(null);
    nextBtnView_changePhone = null;
  }
}
