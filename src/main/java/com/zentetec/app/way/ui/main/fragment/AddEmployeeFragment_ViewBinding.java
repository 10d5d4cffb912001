/*
 * Connects AddEmployeeFragment's @BindView fields to the views of its inflated layout and routes
 * taps on the add button to addNewEmployee. The constructor looks up each view by id and fails,
 * naming the field or method, if a view is missing or has the wrong type. The add button is kept
 * in view2131690169 so unbind can detach its listener. unbind nulls every field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddEmployeeFragment_ViewBinding implements Unbinder {
  private AddEmployeeFragment target;

  /**
   * Holds the add button only so unbind can remove its click listener.
   */
  private View view2131690169;

  /**
   * target is final so the anonymous click listener below can reach the fragment.
   */
  @UiThread
  public AddEmployeeFragment_ViewBinding(final AddEmployeeFragment target, View source) {
    this.target = target;

    target.title_addEmployee = Utils.findRequiredViewAsType(source, R.id.title_addEmployee, "field 'title_addEmployee'", TemplateTitle.class);
    target.nameLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.nameLcv_addEmployee, "field 'nameLcv_addEmployee'", LineControllerView.class);
    target.phoneLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.phoneLcv_addEmployee, "field 'phoneLcv_addEmployee'", LineControllerView.class);
    target.turnoverLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.turnoverLcv_addEmployee, "field 'turnoverLcv_addEmployee'", LineControllerView.class);
    target.reportLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.reportLcv_addEmployee, "field 'reportLcv_addEmployee'", LineControllerView.class);
    target.membersManageLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.membersManageLcv_addEmployee, "field 'membersManageLcv_addEmployee'", LineControllerView.class);
    target.goodsManageLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.goodsManageLcv_addEmployee, "field 'goodsManageLcv_addEmployee'", LineControllerView.class);
    target.cardsManageLcv_addEmployee = Utils.findRequiredViewAsType(source, R.id.cardsManageLcv_addEmployee, "field 'cardsManageLcv_addEmployee'", LineControllerView.class);
    target.pwdTv_addEmployee = Utils.findRequiredViewAsType(source, R.id.pwdTv_addEmployee, "field 'pwdTv_addEmployee'", TextView.class);
    target.infoTv_addEmployee = Utils.findRequiredViewAsType(source, R.id.infoTv_addEmployee, "field 'infoTv_addEmployee'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only a plain View is needed to attach the listener, so no type check is done; the quoted
    // method name appears in the failure message.
    view2131690169 = Utils.findRequiredView(source, R.id.addBtn_addEmployee, "method 'addNewEmployee'");
    // ButterKnife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls addNewEmployee only once.
    view2131690169.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewEmployee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeFragment target = this.target;
    // Clearing this.target before the fields makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views after unbind.
    target.title_addEmployee = null;
    target.nameLcv_addEmployee = null;
    target.phoneLcv_addEmployee = null;
    target.turnoverLcv_addEmployee = null;
    target.reportLcv_addEmployee = null;
    target.membersManageLcv_addEmployee = null;
    target.goodsManageLcv_addEmployee = null;
    target.cardsManageLcv_addEmployee = null;
    target.pwdTv_addEmployee = null;
    target.infoTv_addEmployee = null;
    target.progressBar = null;

    // The listener is removed before the reference is dropped, so the button no longer holds a
    // listener that points at the fragment.
    view2131690169.setOnClickListener(null);
    view2131690169 = null;
  }
}
