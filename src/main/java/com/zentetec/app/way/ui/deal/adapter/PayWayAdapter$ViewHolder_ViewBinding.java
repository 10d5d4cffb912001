/*
 * Looks up the four child views of one payment-way row inside the inflated item view and stores
 * them on the holder's fields, throwing if an id is missing or has the wrong type. unbind nulls
 * the same four fields and may run only once after construction.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class PayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayWayAdapter.ViewHolder target;

  @UiThread
  public PayWayAdapter$ViewHolder_ViewBinding(PayWayAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup takes the view id, a field description used in the error message, and the class
    // the view is cast to.
    target.payIv_item_dealDetail = Utils.findRequiredViewAsType(source, R.id.payIv_item_dealDetail, "field 'payIv_item_dealDetail'", ImageView.class);
    target.payTv_item_dealDetail = Utils.findRequiredViewAsType(source, R.id.payTv_item_dealDetail, "field 'payTv_item_dealDetail'", TextView.class);
    target.payMoneyTv_item_dealDetail = Utils.findRequiredViewAsType(source, R.id.payMoneyTv_item_dealDetail, "field 'payMoneyTv_item_dealDetail'", TextView.class);
    target.payCountTv_item_dealDetail = Utils.findRequiredViewAsType(source, R.id.payCountTv_item_dealDetail, "field 'payCountTv_item_dealDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayAdapter.ViewHolder target = this.target;
    // Throws on a second call because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payIv_item_dealDetail = null;
    target.payTv_item_dealDetail = null;
    target.payMoneyTv_item_dealDetail = null;
    target.payCountTv_item_dealDetail = null;
  }
}
