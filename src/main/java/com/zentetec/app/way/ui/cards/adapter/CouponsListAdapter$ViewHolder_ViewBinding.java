/*
 * Binds the six views of a coupon row to the matching fields of a CouponsListAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view in the source by resource id and
 * checks its type. unbind drops the held target and sets the same six fields to null, so one
 * binding can be cleared only once.
 */
package com.zentetec.app.way.ui.cards.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class CouponsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsListAdapter.ViewHolder target;

  @UiThread
  public CouponsListAdapter$ViewHolder_ViewBinding(CouponsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws if the id is not found in source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.ll_couponsItem = Utils.findRequiredViewAsType(source, R.id.ll_couponsItem, "field 'll_couponsItem'", LinearLayout.class);
    target.moneyTv_couponsItem = Utils.findRequiredViewAsType(source, R.id.moneyTv_couponsItem, "field 'moneyTv_couponsItem'", TextView.class);
    target.moneyDateTv_couponsItem = Utils.findRequiredViewAsType(source, R.id.moneyDateTv_couponsItem, "field 'moneyDateTv_couponsItem'", TextView.class);
    target.auditStateTv_couponsItem = Utils.findRequiredViewAsType(source, R.id.auditStateTv_couponsItem, "field 'auditStateTv_couponsItem'", TextView.class);
    target.putInCouponTv_couponsItem = Utils.findRequiredViewAsType(source, R.id.putInCouponTv_couponsItem, "field 'putInCouponTv_couponsItem'", TextView.class);
    target.qrCodeIv_couponsItem = Utils.findRequiredViewAsType(source, R.id.qrCodeIv_couponsItem, "field 'qrCodeIv_couponsItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsListAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above instead of clearing
    // again.
    this.target = null;

    target.ll_couponsItem = null;
    target.moneyTv_couponsItem = null;
    target.moneyDateTv_couponsItem = null;
    target.auditStateTv_couponsItem = null;
    target.putInCouponTv_couponsItem = null;
    target.qrCodeIv_couponsItem = null;
  }
}
