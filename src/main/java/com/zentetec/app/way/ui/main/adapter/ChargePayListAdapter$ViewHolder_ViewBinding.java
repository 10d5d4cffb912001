/*
 * Binds the two text views of a charge or payment row into the ViewHolder and releases them on
 * unbind. Each required lookup fails during construction if its id is missing. unbind nulls the
 * target first, so a repeated call throws IllegalStateException.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class ChargePayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargePayListAdapter.ViewHolder target;

  @UiThread
  public ChargePayListAdapter$ViewHolder_ViewBinding(ChargePayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameBalanceTv_listItem = Utils.findRequiredViewAsType(source, R.id.nameBalanceTv_listItem, "field 'nameBalanceTv_listItem'", TextView.class);
    target.costDateTv_listItem = Utils.findRequiredViewAsType(source, R.id.costDateTv_listItem, "field 'costDateTv_listItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargePayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row's views.
    target.nameBalanceTv_listItem = null;
    target.costDateTv_listItem = null;
  }
}
