/*
 * Connects AddEmployeeActivity's annotated fields to views in its layout and wires the add button
 * to its onClick() method. Constructing the binding looks up each view by id and attaches a
 * debounced listener; unbind clears every reference and the listener, and may run once per
 * binding.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  private View addNewEmployeeBtn_addEmployee;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // With only an activity, views are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // This row is kept as a plain View, so no type check is made; the others are cast to their
    // declared widget types.
    target.dealPermissionLcv_addEmployee = Utils.findRequiredView(source, R.id.dealPermissionLcv_addEmployee, "field 'dealPermissionLcv_addEmployee'");
    target.roleLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.roleLcv_addEmployee, "field 'roleLcv_addEmployee'", LineControllerView.class);
    target.permissionRg_addEmployee = Utils.findRequiredViewAsType(source, R.id.permissionRg_addEmployee, "field 'permissionRg_addEmployee'", MultiLineRadioGroup.class);
    target.nameLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.nameLcv_addEmployee, "field 'nameLcv_addEmployee'", LineControllerView.class);
    target.phoneLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.phoneLcv_addEmployee, "field 'phoneLcv_addEmployee'", LineControllerView.class);
    target.hint1_addEmployee = Utils.findRequiredViewAsType(source, R.id.hint1_addEmployee, "field 'hint1_addEmployee'", TextView.class);
    target.hint2_addEmployee = Utils.findRequiredViewAsType(source, R.id.hint2_addEmployee, "field 'hint2_addEmployee'", TextView.class);
    target.fl_addEmployee = Utils.findRequiredViewAsType(source, R.id.fl_addEmployee, "field 'fl_addEmployee'", FrameLayout.class);
    target.confirmSendCb_addEmployee = Utils.findRequiredViewAsType(source, R.id.confirmSendCb_addEmployee, "field 'confirmSendCb_addEmployee'", CheckBox.class);
    // The button has no field on the activity, so it is kept here so that unbind can later remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.addNewEmployeeBtn_addEmployee, "method 'onClick'");
    addNewEmployeeBtn_addEmployee = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not send two add
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot run twice on the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealPermissionLcv_addEmployee = null;
    target.roleLcv_addEmployee = null;
    target.permissionRg_addEmployee = null;
    target.nameLcv_addEmployee = null;
    target.phoneLcv_addEmployee = null;
    target.hint1_addEmployee = null;
    target.hint2_addEmployee = null;
    target.fl_addEmployee = null;
    target.confirmSendCb_addEmployee = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the button can no
    // longer call target.onClick().
    addNewEmployeeBtn_addEmployee.setOnClickListener(null);
    addNewEmployeeBtn_addEmployee = null;
  }
}
