/*
 * ButterKnife binding for SettlementOrderActivity. promptly_pay and cash_ease, found under the
 * decor view or a given root, each get a debounced listener that passes the clicked view to the
 * activity's capitalised OnClick. Both views are kept in fields only for unbind(), which removes
 * the listeners once and fails on any repeat call.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on promptly_pay and cash_ease to SettlementOrderActivity.OnClick(View), which tells
 * them apart by id.
 */
public class SettlementOrderActivity_ViewBinding implements Unbinder {
  private SettlementOrderActivity target;

  private View view2131690401;

  private View view2131690402;

  @UiThread
  public SettlementOrderActivity_ViewBinding(SettlementOrderActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementOrderActivity_ViewBinding(final SettlementOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description spells OnClick with a capital letter, matching the method called below. It
    // appears only in the error thrown when promptly_pay is missing.
    view = Utils.findRequiredView(source, R.id.promptly_pay, "method 'OnClick'");
    view2131690401 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_ease, "method 'OnClick'");
    view2131690402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the constructor's target, so clearing them is what stops taps from
    // reaching the activity.
    view2131690401.setOnClickListener(null);
    view2131690401 = null;
    view2131690402.setOnClickListener(null);
    view2131690402 = null;
  }
}
