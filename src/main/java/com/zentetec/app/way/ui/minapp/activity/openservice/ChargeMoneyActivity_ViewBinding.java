/*
 * ButterKnife binding for ChargeMoneyActivity with a single click. The confirm view, found under
 * the decor view or a given root, gets a debounced listener that calls the no-argument onClick().
 * The view is kept only so unbind() can remove that listener.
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
 * Routes taps on the confirm button to ChargeMoneyActivity.onClick(). The views themselves are
 * reached through the data binding.
 */
public class ChargeMoneyActivity_ViewBinding implements Unbinder {
  private ChargeMoneyActivity target;

  private View view2131690400;

  @UiThread
  public ChargeMoneyActivity_ViewBinding(ChargeMoneyActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeMoneyActivity_ViewBinding(final ChargeMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131690400 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view p0 is dropped; only confirm can lead to
        // this call.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener releases its capture of the activity.
    view2131690400.setOnClickListener(null);
    view2131690400 = null;
  }
}
