/*
 * ButterKnife binding for AreaDistributionFragment. The constructor finds add_address under the
 * fragment's view and gives it a debounced listener that hands the clicked view to onClick. There
 * is no decor-view constructor, so the caller supplies the inflated root.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on add_address to AreaDistributionFragment.onClick(View).
 */
public class AreaDistributionFragment_ViewBinding implements Unbinder {
  private AreaDistributionFragment target;

  private View view2131690423;

  @UiThread
  public AreaDistributionFragment_ViewBinding(final AreaDistributionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onClick'");
    view2131690423 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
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
    target = null;

    // Clearing the listener ends its hold on the fragment once the fragment's view goes away.
    view2131690423.setOnClickListener(null);
    view2131690423 = null;
  }
}
