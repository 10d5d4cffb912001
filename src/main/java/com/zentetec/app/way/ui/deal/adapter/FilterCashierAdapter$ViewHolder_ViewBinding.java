/*
 * Binds the single check box of a FilterCashierAdapter row by id and releases it on unbind.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class FilterCashierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterCashierAdapter.ViewHolder target;

  @UiThread
  public FilterCashierAdapter$ViewHolder_ViewBinding(FilterCashierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view lacks checkBox_filterDeal or if that view is not a CheckBox.
    target.checkBox_filterDeal = Utils.findRequiredViewAsType(source, R.id.checkBox_filterDeal, "field 'checkBox_filterDeal'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCashierAdapter.ViewHolder target = this.target;
    // Target is already null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox_filterDeal = null;
  }
}
