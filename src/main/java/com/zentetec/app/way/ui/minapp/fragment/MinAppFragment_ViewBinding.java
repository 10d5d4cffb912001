/*
 * ButterKnife binding for MinAppFragment. It finds ten views under the fragment's root: six
 * order-state entries (all_order through yiquxiao) and four store tools (store_posters,
 * promote_code, merchants_setting, pay_settlment). Each gets a debounced listener that passes the
 * clicked view to the fragment's single onClick. Each view is kept in a field so unbind() can
 * detach its listener, and no fragment fields are written. The root must already hold every id,
 * and unbind() may run only once.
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
 * Routes taps on the order-state entries and the store tools to MinAppFragment.onClick(View),
 * which tells them apart by id.
 */
public class MinAppFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(). The anonymous listeners use the
   * constructor's parameter, not this field.
   */
  private MinAppFragment target;

  /**
   * Ten fields, one per view with a listener. The constructor and unbind() must cover the same
   * set, or unbind() would either miss a listener or dereference a null field.
   */
  private View view2131690413;

  private View view2131690414;

  private View view2131690415;

  private View view2131690416;

  private View view2131690417;

  private View view2131690418;

  private View view2131690419;

  private View view2131690420;

  private View view2131690421;

  private View view2131690422;

  @UiThread
  public MinAppFragment_ViewBinding(final MinAppFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on a missing id. A layout lacking any of the ten stops construction, and
    // the views found before it keep their listeners.
    view = Utils.findRequiredView(source, R.id.all_order, "method 'onClick'");
    view2131690413 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with p0, so the view passed is the only thing that
        // separates a tap on all_order from one on pay_settlment.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifahuo, "method 'onClick'");
    view2131690414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yifahuo, "method 'onClick'");
    view2131690415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiqianshou, "method 'onClick'");
    view2131690416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daifukuang, "method 'onClick'");
    view2131690417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiquxiao, "method 'onClick'");
    view2131690418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_posters, "method 'onClick'");
    view2131690419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promote_code, "method 'onClick'");
    view2131690420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchants_setting, "method 'onClick'");
    view2131690421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_settlment, "method 'onClick'");
    view2131690422 = view;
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
    // target is cleared first, so a second unbind() trips the guard even if detaching a listener
    // below were to throw.
    target = null;

    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;
    view2131690415.setOnClickListener(null);
    view2131690415 = null;
    view2131690416.setOnClickListener(null);
    view2131690416 = null;
    view2131690417.setOnClickListener(null);
    view2131690417 = null;
    view2131690418.setOnClickListener(null);
    view2131690418 = null;
    view2131690419.setOnClickListener(null);
    view2131690419 = null;
    view2131690420.setOnClickListener(null);
    view2131690420 = null;
    view2131690421.setOnClickListener(null);
    view2131690421 = null;
    view2131690422.setOnClickListener(null);
    view2131690422 = null;
  }
}
