/*
 * Binds CashCouponActivity's tab strip and ViewPager fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches from the activity window's decor
 * view. unbind works only once: a second call finds target null and throws.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class CashCouponActivity_ViewBinding implements Unbinder {
  private CashCouponActivity target;

  @UiThread
  public CashCouponActivity_ViewBinding(CashCouponActivity target) {  
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCouponActivity_ViewBinding(CashCouponActivity target, View source) {  
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is of another
    // class, and the quoted field name appears in the message.
    target.tab_cashCoupon = Utils.findRequiredViewAsType(source, R.id.tab_cashCoupon, "field 'tab_cashCoupon'", SlidingTabLayout.class);
    target.vp_cashCoupon = Utils.findRequiredViewAsType(source, R.id.vp_cashCoupon, "field 'vp_cashCoupon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {  
    CashCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind is caught by the check above.
    this.target = null;

    target.tab_cashCoupon = null;
    target.vp_cashCoupon = null;
  }
}
