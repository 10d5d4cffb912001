/*
 * Connects the views in ManageGroupFragment's layout to its fields and click handlers, and undoes
 * this on unbind. The constructor finds each view by id inside the source view, casts it to the
 * field's type, and wraps each of the five click handlers in a DebouncingOnClickListener. Every
 * view that received a listener is also kept in a private field, so unbind can detach it. unbind
 * clears all fragment view fields and can run only once.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class ManageGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value means the bindings are already cleared.
   */
  private ManageGroupFragment target;

  /**
   * This field and the four below each hold one view that received a click listener, so unbind can
   * remove it.
   */
  private View view2131690325;

  private View view2131690328;

  private View view2131690322;

  private View view2131690323;

  private View view2131690324;

  @UiThread
  public ManageGroupFragment_ViewBinding(final ManageGroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing from the layout or the view has
    // another type, so binding never leaves a field silently null.
    target.title_manageGroup = Utils.findRequiredViewAsType(source, R.id.title_manageGroup, "field 'title_manageGroup'", TemplateTitle.class);
    target.hintData_manageGroup = Utils.findRequiredViewAsType(source, R.id.hintData_manageGroup, "field 'hintData_manageGroup'", HintDataLayout.class);
    target.groupLl_manageGroup = Utils.findRequiredViewAsType(source, R.id.groupLl_manageGroup, "field 'groupLl_manageGroup'", LinearLayout.class);
    // The view is found once and serves both the field and the addNewGroup handler; the
    // description string names both for the failure message.
    view = Utils.findRequiredView(source, R.id.addNewGroupTv_manageGroup, "field 'addNewGroupTv_manageGroup' and method 'addNewGroup'");
    target.addNewGroupTv_manageGroup = Utils.castView(view, R.id.addNewGroupTv_manageGroup, "field 'addNewGroupTv_manageGroup'", TextView.class);
    view2131690325 = view;
    // The debouncing listener drops taps that follow too closely on an earlier one, so one tap
    // cannot run addNewGroup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewGroup();
      }
    });
    target.goodiesNumTv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.goodiesNumTv_slidingLayer, "field 'goodiesNumTv_slidingLayer'", TextView.class);
    target.rv_manageGroup = Utils.findRequiredViewAsType(source, R.id.rv_manageGroup, "field 'rv_manageGroup'", RecyclerView.class);
    target.rv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.rv_slidingLayer, "field 'rv_slidingLayer'", RecyclerView.class);
    target.slideLayer_manageGroup = Utils.findRequiredViewAsType(source, R.id.slideLayer_manageGroup, "field 'slideLayer_manageGroup'", SlidingLayer.class);
    target.ll_manageGroup = Utils.findRequiredViewAsType(source, R.id.ll_manageGroup, "field 'll_manageGroup'", LinearLayout.class);
    target.cbTv_manageGroup = Utils.findRequiredViewAsType(source, R.id.cbTv_manageGroup, "field 'cbTv_manageGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteTv_manageGroup, "field 'deleteTv_manageGroup' and method 'deleteGroups'");
    target.deleteTv_manageGroup = Utils.castView(view, R.id.deleteTv_manageGroup, "field 'deleteTv_manageGroup'", TextView.class);
    view2131690328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteGroups();
      }
    });
    // These three ids have handlers but no fragment fields, so only the listener holder is kept.
    view = Utils.findRequiredView(source, R.id.editGroupTv_manageGroup, "method 'editGroup'");
    view2131690322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteGroupTv_manageGroup, "method 'deleteGroup'");
    view2131690323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.newGroupTv_manageGroup, "method 'newGroup'");
    view2131690324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGroupFragment target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_manageGroup = null;
    target.hintData_manageGroup = null;
    target.groupLl_manageGroup = null;
    target.addNewGroupTv_manageGroup = null;
    target.goodiesNumTv_slidingLayer = null;
    target.rv_manageGroup = null;
    target.rv_slidingLayer = null;
    target.slideLayer_manageGroup = null;
    target.ll_manageGroup = null;
    target.cbTv_manageGroup = null;
    target.deleteTv_manageGroup = null;

    // Removing the listeners means the views no longer reach the fragment through the handler
    // closures.
    view2131690325.setOnClickListener(null);
    view2131690325 = null;
    view2131690328.setOnClickListener(null);
    view2131690328 = null;
    view2131690322.setOnClickListener(null);
    view2131690322 = null;
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690324.setOnClickListener(null);
    view2131690324 = null;
  }
}
