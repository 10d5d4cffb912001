/*
 * ButterKnife binding for OrderDetailsActivity with one click target. lijixufei, found under the
 * decor view or a given root, gets a debounced listener that passes the clicked view to onClick.
 * The view is held only so unbind() can take that listener off again.
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on lijixufei to OrderDetailsActivity.onClick(View).
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View view2131690403;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a layout without lijixufei makes it throw and the activity
    // cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.lijixufei, "method 'onClick'");
    view2131690403 = view;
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

    // Non-null here, because construction either set it or threw.
    view2131690403.setOnClickListener(null);
    view2131690403 = null;
  }
}
