/*
 * Connects ChooseGroupFragment's view fields to widgets in an inflated layout and routes taps on
 * the add-group row to showAddGroupPw. The constructor does every lookup at once; unbind clears
 * those fields and the listener, and may run once per binding, since it nulls target.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.TemplateTitle;

public class ChooseGroupFragment_ViewBinding implements Unbinder {
  private ChooseGroupFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after target is nulled.
   */
  private View addGroupRlView;

  @UiThread
  public ChooseGroupFragment_ViewBinding(final ChooseGroupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.title_chooseGroup = Utils.findRequiredViewAsType(source, R.id.title_chooseGroup, "field 'title_chooseGroup'", TemplateTitle.class);
    target.hintData_chooseGroup = Utils.findRequiredViewAsType(source, R.id.hintData_chooseGroup, "field 'hintData_chooseGroup'", HintDataLayout.class);
    // Looked up as a plain View because it serves both the field and the click listener, which the
    // error text names together.
    view = Utils.findRequiredView(source, R.id.addGroupRl_chooseGroup, "field 'addGroupRl_chooseGroup' and method 'showAddGroupPw'");
    target.addGroupRl_chooseGroup = Utils.castView(view, R.id.addGroupRl_chooseGroup, "field 'addGroupRl_chooseGroup'", RelativeLayout.class);
    addGroupRlView = view;
    // The debouncing listener drops a click arriving before the previous one is handled, so a
    // quick double tap calls showAddGroupPw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddGroupPw();
      }
    });
    target.rv_chooseGroup = Utils.findRequiredViewAsType(source, R.id.rv_chooseGroup, "field 'rv_chooseGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGroupFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_chooseGroup = null;
    target.hintData_chooseGroup = null;
    target.addGroupRl_chooseGroup = null;
    target.rv_chooseGroup = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous listener that captured target.
    addGroupRlView.setOnClickListener(null);
    addGroupRlView = null;
  }
}
