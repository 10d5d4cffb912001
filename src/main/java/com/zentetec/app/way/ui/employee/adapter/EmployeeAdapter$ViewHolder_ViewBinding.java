/*
 * Wires the three TextViews of an employee row into EmployeeAdapter.ViewHolder by looking up each
 * id in the row view, and clears them again on unbind. Each lookup is required, so a row layout
 * missing any of the three ids fails at construction, and the error names the field.
 */
package com.zentetec.app.way.ui.employee.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class EmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeAdapter.ViewHolder target;

  @UiThread
  public EmployeeAdapter$ViewHolder_ViewBinding(EmployeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.numTv_employeeItem = Utils.findRequiredViewAsType(source, R.id.numTv_employeeItem, "field 'numTv_employeeItem'", TextView.class);
    target.namePhoneTv_employeeItem = Utils.findRequiredViewAsType(source, R.id.namePhoneTv_employeeItem, "field 'namePhoneTv_employeeItem'", TextView.class);
    target.roleTv_employeeItem = Utils.findRequiredViewAsType(source, R.id.roleTv_employeeItem, "field 'roleTv_employeeItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv_employeeItem = null;
    target.namePhoneTv_employeeItem = null;
    target.roleTv_employeeItem = null;
  }
}
