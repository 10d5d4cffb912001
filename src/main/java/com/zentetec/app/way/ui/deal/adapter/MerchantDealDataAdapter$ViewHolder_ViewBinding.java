/*
 * Looks up the three child views of one merchant deal row inside the inflated item view and stores
 * them on the holder's fields, throwing if any id is missing or has the wrong type. unbind later
 * nulls those fields so the holder no longer references the views. The constructor must run first,
 * and unbind can succeed only once.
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

public class MerchantDealDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantDealDataAdapter.ViewHolder target;

  @UiThread
  public MerchantDealDataAdapter$ViewHolder_ViewBinding(MerchantDealDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the view id, a field description used in the error message, and the class
    // the view is cast to.
    target.payIv_item_dealData = Utils.findRequiredViewAsType(source, R.id.payIv_item_dealData, "field 'payIv_item_dealData'", ImageView.class);
    target.tradeNumDateTv_item_dealData = Utils.findRequiredViewAsType(source, R.id.tradeNumDateTv_item_dealData, "field 'tradeNumDateTv_item_dealData'", TextView.class);
    target.moneyStateTv_item_dealData = Utils.findRequiredViewAsType(source, R.id.moneyStateTv_item_dealData, "field 'moneyStateTv_item_dealData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDealDataAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payIv_item_dealData = null;
    target.tradeNumDateTv_item_dealData = null;
    target.moneyStateTv_item_dealData = null;
  }
}
