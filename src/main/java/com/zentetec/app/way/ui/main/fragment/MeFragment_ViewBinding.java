/*
 * ButterKnife binding for the me tab. The constructor looks up every view under source, stores ten
 * of them in MeFragment's fields, and attaches eleven click listeners that each call one
 * navigation method of the fragment. The View fields keep each clicked view so that unbind() can
 * detach its listener. Construction must come after the layout is inflated, because every lookup
 * is required. unbind() may run at most once, and after it the fragment's bound fields are null.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Binds the me tab's header, wallet and row views and its eleven entry clicks. unbind() undoes
 * every assignment.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses the null value as its
   * already-cleared marker.
   */
  private MeFragment target;

  /**
   * Each of these eleven fields holds one view that got a click listener, and unbind() reads every
   * one of them. A listener added in the constructor therefore needs a matching field here and a
   * matching cleanup line in unbind().
   */
  private View view2131690460;

  private View view2131690461;

  private View view2131690462;

  private View view2131690463;

  private View view2131690464;

  private View view2131690465;

  private View view2131690466;

  private View view2131690467;

  private View view2131690468;

  private View view2131690469;

  private View view2131690470;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type. A layout that lacks any of these views fails here rather than later with a null.
    target.avatarIv_me = Utils.findRequiredViewAsType(source, R.id.avatarIv_me, "field 'avatarIv_me'", ImageView.class);
    target.nameTv_me = Utils.findRequiredViewAsType(source, R.id.nameTv_me, "field 'nameTv_me'", TextView.class);
    target.phoneTv_me = Utils.findRequiredViewAsType(source, R.id.phoneTv_me, "field 'phoneTv_me'", TextView.class);
    // walletLl_me and merchantLl_me are bound as plain View, so no cast check applies to them; the
    // view only has to be present.
    target.walletLl_me = Utils.findRequiredView(source, R.id.walletLl_me, "field 'walletLl_me'");
    target.balanceTv_me = Utils.findRequiredViewAsType(source, R.id.balanceTv_me, "field 'balanceTv_me'", TextView.class);
    target.cashCouponTv_me = Utils.findRequiredViewAsType(source, R.id.cashCouponTv_me, "field 'cashCouponTv_me'", TextView.class);
    target.merchantLl_me = Utils.findRequiredView(source, R.id.merchantLl_me, "field 'merchantLl_me'");
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.employeeTv_me, "field 'employeeTv_me' and method 'toEmployee'");
    // castView reuses the view found just above, so one lookup serves both the field and the click
    // listener.
    target.employeeTv_me = Utils.castView(view, R.id.employeeTv_me, "field 'employeeTv_me'", TextView.class);
    view2131690464 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanTv_me, "field 'scanTv_me' and method 'toScan2Login'");
    target.scanTv_me = Utils.castView(view, R.id.scanTv_me, "field 'scanTv_me'", TextView.class);
    view2131690467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScan2Login();
      }
    });
    // headLl_me only gets a listener and no fragment field holds it, so the stored view is the
    // only reference unbind() can use to detach it.
    view = Utils.findRequiredView(source, R.id.headLl_me, "method 'toProfile'");
    view2131690460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.balanceLl_me, "method 'toChargeMoney'");
    view2131690461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChargeMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.cashCouponLl_me, "method 'toCashCoupon'");
    view2131690462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCashCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceTv_me, "method 'toService'");
    view2131690463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toService();
      }
    });
    // Same field-plus-listener pattern as employeeTv_me: one lookup, one cast, one stored view.
    view = Utils.findRequiredView(source, R.id.cashierTv_me, "field 'cashierTv_me' and method 'toCashier'");
    target.cashierTv_me = Utils.castView(view, R.id.cashierTv_me, "field 'cashierTv_me'", TextView.class);
    view2131690465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCashier();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchShopTv_me, "method 'toSwitchShop'");
    view2131690466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitchShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsTv_me, "method 'toSettings'");
    view2131690468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.faqTv_me, "method 'toFAQ'");
    view2131690469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutTv_me, "method 'toAbout'");
    view2131690470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first marks the binding as cleared before
    // any other step runs.
    MeFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields go null so that views of a discarded layout are not held after unbind.
    // The fragment must not touch them past this point.
    target.avatarIv_me = null;
    target.nameTv_me = null;
    target.phoneTv_me = null;
    target.walletLl_me = null;
    target.balanceTv_me = null;
    target.cashCouponTv_me = null;
    target.merchantLl_me = null;
    target.employeeTv_me = null;
    target.scanTv_me = null;
    target.cashierTv_me = null;

    // Every listener calls back into the fragment, so removing each listener drops its hold on the
    // fragment.
    view2131690460.setOnClickListener(null);
    view2131690460 = null;
    view2131690461.setOnClickListener(null);
    view2131690461 = null;
    view2131690462.setOnClickListener(null);
    view2131690462 = null;
    view2131690463.setOnClickListener(null);
    view2131690463 = null;
    view2131690464.setOnClickListener(null);
    view2131690464 = null;
    view2131690465.setOnClickListener(null);
    view2131690465 = null;
    view2131690466.setOnClickListener(null);
    view2131690466 = null;
    view2131690467.setOnClickListener(null);
    view2131690467 = null;
    view2131690468.setOnClickListener(null);
    view2131690468 = null;
    view2131690469.setOnClickListener(null);
    view2131690469 = null;
    view2131690470.setOnClickListener(null);
    view2131690470 = null;
  }
}
