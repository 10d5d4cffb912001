/*
 * Finds the three text views of a cashier row in the given item view, assigns them to the
 * ViewHolder and nulls them on unbind. The first unbind clears the target, so calling unbind again
 * throws IllegalStateException instead of touching a released holder.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class CashierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierAdapter.ViewHolder target;

  @UiThread
  public CashierAdapter$ViewHolder_ViewBinding(CashierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cashierNoTv_item = Utils.findRequiredViewAsType(source, R.id.cashierNoTv_item, "field 'cashierNoTv_item'", TextView.class);
    target.cashierNameTv_item = Utils.findRequiredViewAsType(source, R.id.cashierNameTv_item, "field 'cashierNameTv_item'", TextView.class);
    target.cashierPhoneTv_item = Utils.findRequiredViewAsType(source, R.id.cashierPhoneTv_item, "field 'cashierPhoneTv_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the view fields can still be
    // reset after this.target is null.
    CashierAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashierNoTv_item = null;
    target.cashierNameTv_item = null;
    target.cashierPhoneTv_item = null;
  }
}
