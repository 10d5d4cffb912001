/*
 * Binds SettingsActivity's annotated fields to the views in its layout and sends clicks on the
 * exit button to exitApp. unbind undoes both, so it must be called at most once per binding.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Holds the exit button so unbind can detach its listener. The other views are only stored on
   * the activity.
   */
  private View view2131690081;

  /**
   * Looks views up under the window's decor view, so the content view must be set before this is
   * built.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different class, so a layout
    // without one of these rows fails here.
    target.infoTv_settings = Utils.findRequiredViewAsType(source, R.id.infoTv_settings, "field 'infoTv_settings'", TextView.class);
    target.changePhoneInfoTv_settings = Utils.findRequiredViewAsType(source, R.id.changePhoneInfoTv_settings, "field 'changePhoneInfoTv_settings'", TextView.class);
    target.voiceBroadcastLcv_settings = Utils.findRequiredViewAsType(source, R.id.voiceBroadcastLcv_settings, "field 'voiceBroadcastLcv_settings'", LineControllerView.class);
    target.changePhoneLcv_settings = Utils.findRequiredViewAsType(source, R.id.changePhoneLcv_settings, "field 'changePhoneLcv_settings'", LineControllerView.class);
    target.payPwdLcv_settings = Utils.findRequiredViewAsType(source, R.id.payPwdLcv_settings, "field 'payPwdLcv_settings'", LineControllerView.class);
    target.refactorPwdLcv_settings = Utils.findRequiredViewAsType(source, R.id.refactorPwdLcv_settings, "field 'refactorPwdLcv_settings'", LineControllerView.class);
    target.clearCacheLcv_settings = Utils.findRequiredViewAsType(source, R.id.clearCacheLcv_settings, "field 'clearCacheLcv_settings'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.exitBtn_settings, "method 'exitApp'");
    view2131690081 = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so the exit dialog
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind again throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTv_settings = null;
    target.changePhoneInfoTv_settings = null;
    target.voiceBroadcastLcv_settings = null;
    target.changePhoneLcv_settings = null;
    target.payPwdLcv_settings = null;
    target.refactorPwdLcv_settings = null;
    target.clearCacheLcv_settings = null;

    // Detaching the listener drops the button's reference to the activity, which the listener
    // captured.
    view2131690081.setOnClickListener(null);
    view2131690081 = null;
  }
}
