/*
 * Looks up the four views of a coupon row in the given item view, stores them on the ViewHolder
 * and clears those fields on unbind. If a required view is missing from the layout, the lookup
 * fails during construction. The target is nulled on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class CashCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashCouponListAdapter.ViewHolder target;

  @UiThread
  public CashCouponListAdapter$ViewHolder_ViewBinding(CashCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description, which appears in the error raised when the view is
    // absent or has a different type.
    target.ll_cashesItem = Utils.findRequiredViewAsType(source, R.id.ll_cashesItem, "field 'll_cashesItem'", LinearLayout.class);
    target.moneyTv_cashesItem = Utils.findRequiredViewAsType(source, R.id.moneyTv_cashesItem, "field 'moneyTv_cashesItem'", TextView.class);
    target.moneyDateTv_cashesItem = Utils.findRequiredViewAsType(source, R.id.moneyDateTv_cashesItem, "field 'moneyDateTv_cashesItem'", TextView.class);
    target.infoTv_cashesItem = Utils.findRequiredViewAsType(source, R.id.infoTv_cashesItem, "field 'infoTv_cashesItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cashesItem = null;
    target.moneyTv_cashesItem = null;
    target.moneyDateTv_cashesItem = null;
    target.infoTv_cashesItem = null;
  }
}
