/*
 * ButterKnife binding for DistributionSettingActivity. send_type and txt_more, found under the
 * decor view or a given root, each receive a debounced listener that passes the clicked view to
 * onClick. The two View fields exist only for unbind(), which must run at most once and detaches
 * both listeners so they stop calling into the activity.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on send_type and txt_more to DistributionSettingActivity.onClick(View), which tells
 * them apart by id.
 */
public class DistributionSettingActivity_ViewBinding implements Unbinder {
  private DistributionSettingActivity target;

  private View view2131690404;

  private View view2131690405;

  @UiThread
  public DistributionSettingActivity_ViewBinding(DistributionSettingActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionSettingActivity_ViewBinding(final DistributionSettingActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required. If txt_more is missing, send_type already has its listener when the
    // constructor throws.
    view = Utils.findRequiredView(source, R.id.send_type, "method 'onClick'");
    view2131690404 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more, "method 'onClick'");
    view2131690405 = view;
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
    // Nulling target first marks the binding as cleared before any listener is touched.
    target = null;

    view2131690404.setOnClickListener(null);
    view2131690404 = null;
    view2131690405.setOnClickListener(null);
    view2131690405 = null;
  }
}
