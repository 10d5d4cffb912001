/*
 * Binds EditEmployeeFragment's views from an inflated layout and wires its two buttons. The
 * constructor looks up each required view by id, assigns it to the matching fragment field, and
 * attaches debouncing click listeners that call deleteEmployee and checkTurnover. The two button
 * views are kept so unbind can detach their listeners. unbind clears every bound field and may run
 * only once per binding.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditEmployeeFragment_ViewBinding implements Unbinder {
  private EditEmployeeFragment target;

  /**
   * Delete button, kept so unbind can remove its click listener.
   */
  private View view2131690273;

  /**
   * Turnover button, kept for the same reason.
   */
  private View view2131690274;

  @UiThread
  public EditEmployeeFragment_ViewBinding(final EditEmployeeFragment target, View source) {
    this.target = target;

    target.title_editEmployee = Utils.findRequiredViewAsType(source, R.id.title_editEmployee, "field 'title_editEmployee'", TemplateTitle.class);
    target.NOLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.NOLcv_editEmployee, "field 'NOLcv_editEmployee'", LineControllerView.class);
    target.nameLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.nameLcv_editEmployee, "field 'nameLcv_editEmployee'", LineControllerView.class);
    target.phoneLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.phoneLcv_editEmployee, "field 'phoneLcv_editEmployee'", LineControllerView.class);
    target.turnoverLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.turnoverLcv_editEmployee, "field 'turnoverLcv_editEmployee'", LineControllerView.class);
    target.reportLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.reportLcv_editEmployee, "field 'reportLcv_editEmployee'", LineControllerView.class);
    target.membersManageLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.membersManageLcv_editEmployee, "field 'membersManageLcv_editEmployee'", LineControllerView.class);
    target.goodsManageLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.goodsManageLcv_editEmployee, "field 'goodsManageLcv_editEmployee'", LineControllerView.class);
    target.cardsManageLcv_editEmployee = Utils.findRequiredViewAsType(source, R.id.cardsManageLcv_editEmployee, "field 'cardsManageLcv_editEmployee'", LineControllerView.class);
    // The delete button is looked up once, then serves as both the typed field and the click
    // target.
    View view = Utils.findRequiredView(source, R.id.deleteBtn_editEmployee, "field 'deleteBtn_editEmployee' and method 'deleteEmployee'");
    target.deleteBtn_editEmployee = Utils.castView(view, R.id.deleteBtn_editEmployee, "field 'deleteBtn_editEmployee'", Button.class);
    view2131690273 = view;
    // The debouncing listener drops further clicks until the first has been handled, so a quick
    // double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEmployee();
      }
    });
    // The local view is reused for the second button, whose click runs checkTurnover.
    view = Utils.findRequiredView(source, R.id.checkBtn_editEmployee, "field 'checkBtn_editEmployee' and method 'checkTurnover'");
    target.checkBtn_editEmployee = Utils.castView(view, R.id.checkBtn_editEmployee, "field 'checkBtn_editEmployee'", Button.class);
    view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTurnover();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmployeeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_editEmployee = null;
    target.NOLcv_editEmployee = null;
    target.nameLcv_editEmployee = null;
    target.phoneLcv_editEmployee = null;
    target.turnoverLcv_editEmployee = null;
    target.reportLcv_editEmployee = null;
    target.membersManageLcv_editEmployee = null;
    target.goodsManageLcv_editEmployee = null;
    target.cardsManageLcv_editEmployee = null;
    target.deleteBtn_editEmployee = null;
    target.checkBtn_editEmployee = null;

    // Removing the listeners stops the button views from keeping the fragment reachable through
    // the click callbacks.
    view2131690273.setOnClickListener(null);
    view2131690273 = null;
    view2131690274.setOnClickListener(null);
    view2131690274 = null;
  }
}
