/*
 * Wires three clickable rows of RechargeSettingActivity to its onClick(View) in the ButterKnife
 * manner, and keeps each view it found so unbind() can detach its listener later. The one-argument
 * constructor passes the window's decor view as the root to the two-argument one. findRequiredView
 * throws when an id is absent, so a layout lacking any of the three rows fails while binding.
 * unbind() may run only once, after binding; it drops the target before it clears the listeners.
 */
package com.zentetec.app.way.ui.cards.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on the recommendation row and the two date rows to
 * RechargeSettingActivity.onClick(View), which tells them apart by id.
 */
public class RechargeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which also uses it to tell whether the bindings are still live.
   */
  private RechargeSettingActivity target;

  /**
   * Kept only so unbind() can remove the listener set in the constructor; the next two fields
   * serve the same purpose.
   */
  private View view2131690431;

  private View view2131690432;

  private View view2131690433;

  @UiThread
  public RechargeSettingActivity_ViewBinding(RechargeSettingActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSettingActivity_ViewBinding(final RechargeSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recommend_recharge, "method 'onClick'");
    view2131690431 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on unchanged, so one onClick serves all three rows.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_text, "method 'onClick'");
    view2131690432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_text, "method 'onClick'");
    view2131690433 = view;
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

    // Each anonymous listener captures the target, so removing the listeners keeps the views from
    // holding the activity after unbinding.
    view2131690431.setOnClickListener(null);
    view2131690431 = null;
    view2131690432.setOnClickListener(null);
    view2131690432 = null;
    view2131690433.setOnClickListener(null);
    view2131690433 = null;
  }
}
