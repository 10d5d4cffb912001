/*
 * ButterKnife binding for the MerchantsSetting activity. The one-argument constructor roots the
 * lookup at the decor view, and the two-argument one finds both views and gives each a listener
 * that passes the clicked view to onClick. The two View fields keep those views until unbind()
 * detaches the listeners; no activity fields are written.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on distribution_setting and store_show_img to MerchantsSetting.onClick(View), which
 * tells them apart by id.
 */
public class MerchantsSetting_ViewBinding implements Unbinder {
  private MerchantsSetting target;

  private View view2131690411;

  private View view2131690412;

  @UiThread
  public MerchantsSetting_ViewBinding(MerchantsSetting target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsSetting_ViewBinding(final MerchantsSetting target, View source) {
    this.target = target;

    View view;
    // With no field to fill, the description names only the method, and a missing id still throws.
    view = Utils.findRequiredView(source, R.id.distribution_setting, "method 'onClick'");
    view2131690411 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_show_img, "method 'onClick'");
    view2131690412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners capture the constructor's parameter, not this field, so clearing target alone
    // does not release the activity. Detaching the listeners below does.
    target = null;

    view2131690411.setOnClickListener(null);
    view2131690411 = null;
    view2131690412.setOnClickListener(null);
    view2131690412 = null;
  }
}
