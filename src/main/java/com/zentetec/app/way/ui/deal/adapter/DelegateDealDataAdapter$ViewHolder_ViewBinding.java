/*
 * Finds the date text, type icon and amount-and-name text of a DelegateDealDataAdapter row by id,
 * assigns them to the holder's fields, and nulls them again on unbind.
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

public class DelegateDealDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegateDealDataAdapter.ViewHolder target;

  @UiThread
  public DelegateDealDataAdapter$ViewHolder_ViewBinding(DelegateDealDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so
    // layout_item_deal_data_delegate must contain all three ids with these view types.
    target.dateTv_item_dealData = Utils.findRequiredViewAsType(source, R.id.dateTv_item_dealData, "field 'dateTv_item_dealData'", TextView.class);
    target.typeIv_item_dealData = Utils.findRequiredViewAsType(source, R.id.typeIv_item_dealData, "field 'typeIv_item_dealData'", ImageView.class);
    target.moneyNameTv_item_dealData = Utils.findRequiredViewAsType(source, R.id.moneyNameTv_item_dealData, "field 'moneyNameTv_item_dealData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateDealDataAdapter.ViewHolder target = this.target;
    // Target is nulled on the first unbind, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv_item_dealData = null;
    target.typeIv_item_dealData = null;
    target.moneyNameTv_item_dealData = null;
  }
}
