/*
 * Looks up the row's CheckBox in the inflated group item and stores it in
 * ChooseGroupAdapter.ViewHolder, then nulls that field on unbind. The binding holds its target
 * only until the first unbind, so a second call finds nothing and throws.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class ChooseGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGroupAdapter.ViewHolder target;

  @UiThread
  public ChooseGroupAdapter$ViewHolder_ViewBinding(ChooseGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the row has no view with this id, or if that view is
    // not a CheckBox.
    target.cb_chooseGroupItem = Utils.findRequiredViewAsType(source, R.id.cb_chooseGroupItem, "field 'cb_chooseGroupItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_chooseGroupItem = null;
  }
}
