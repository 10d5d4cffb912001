/*
 * Connects ManageEmployeeActivity to its inflated layout. The constructor looks up each required
 * view under a root view, stores it in the activity's fields, and attaches debounced click
 * listeners that forward taps to addNewEmployee or deleteEmployee. The views that get listeners
 * are also kept in this object's own fields so that unbind can detach them later. The binding must
 * be built after the layout exists and unbound at most once. unbind clears both the activity's
 * fields and those listeners.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class ManageEmployeeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private ManageEmployeeActivity target;

    /**
     * Each of these four fields keeps a view that received a click listener, only so that unbind
     * can remove that listener. Views bound purely as fields are not kept here.
     */
    private View view2131689849;
    private View view2131689865;
    private View view2131689866;
    private View view2131689867;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    @UiThread
    public ManageEmployeeActivity_ViewBinding(ManageEmployeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageEmployeeActivity_ViewBinding(final ManageEmployeeActivity target, View source) {
        this.target = target;

        // Holds each view that gets a listener, so a single lookup serves both the optional field
        // assignment and the listener.
        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.title_manageEmployee = Utils.findRequiredViewAsType(source, R.id.title_manageEmployee, "field 'title_manageEmployee'", TemplateTitle.class);
        target.srl_manageEmployee = Utils.findRequiredViewAsType(source, R.id.srl_manageEmployee, "field 'srl_manageEmployee'", SwipeRefreshLayout.class);
        target.rv_manageEmployee = Utils.findRequiredViewAsType(source, R.id.rv_manageEmployee, "field 'rv_manageEmployee'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.hintData_manageEmployee = Utils.findRequiredViewAsType(source, R.id.hintData_manageEmployee, "field 'hintData_manageEmployee'", HintDataLayout.class);
        target.title_slidingLayer_manageEmployee = Utils.findRequiredViewAsType(source, R.id.title_slidingLayer_manageEmployee, "field 'title_slidingLayer_manageEmployee'", TemplateTitle.class);
        // Looked up without a class check, unlike the other fields, so any view with this id is
        // accepted.
        target.dealPermissionLcv_slidingLayer = Utils.findRequiredView(source, R.id.dealPermissionLcv_slidingLayer, "field 'dealPermissionLcv_slidingLayer'");
        // This view is both a field and a click target, so it is found once and then cast
        // separately. The description names both the field and the method, so a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.addTv_manageEmployee, "field 'addTv_manageEmployee' and method 'addNewEmployee'");
        target.addTv_manageEmployee = Utils.castView(view, R.id.addTv_manageEmployee, "field 'addTv_manageEmployee'", TextView.class);
        view2131689866 = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the
        // main thread, so a quick double tap runs addNewEmployee only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewEmployee();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.numLcv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.numLcv_slidingLayer, "field 'numLcv_slidingLayer'", LineControllerView.class);
        target.roleLcv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.roleLcv_slidingLayer, "field 'roleLcv_slidingLayer'", LineControllerView.class);
        target.nameLcv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.nameLcv_slidingLayer, "field 'nameLcv_slidingLayer'", LineControllerView.class);
        target.phoneLcv_slidingLayer = Utils.findRequiredViewAsType(source, R.id.phoneLcv_slidingLayer, "field 'phoneLcv_slidingLayer'", LineControllerView.class);
        target.permissionRg_slidingLayer = Utils.findRequiredViewAsType(source, R.id.permissionRg_slidingLayer, "field 'permissionRg_slidingLayer'", MultiLineRadioGroup.class);
        target.confirmSendCb_slidingLayer = Utils.findRequiredViewAsType(source, R.id.confirmSendCb_slidingLayer, "field 'confirmSendCb_slidingLayer'", CheckBox.class);
        target.slideLayer_manageEmployee = Utils.findRequiredViewAsType(source, R.id.slideLayer_manageEmployee, "field 'slideLayer_manageEmployee'", SlidingLayer.class);
        target.etNameSlidingLayer_manageEmployee = Utils.findRequiredViewAsType(source, R.id.etNameSlidingLayer_manageEmployee, "field 'etNameSlidingLayer_manageEmployee'", SlidingLayer.class);
        target.title_editName = Utils.findRequiredViewAsType(source, R.id.title_editName, "field 'title_editName'", TemplateTitle.class);
        target.editLcv_editName = Utils.findRequiredViewAsType(source, R.id.editLcv_editName, "field 'editLcv_editName'", LineControllerView.class);
        target.hint1_manageEmployee = Utils.findRequiredViewAsType(source, R.id.hint1_manageEmployee, "field 'hint1_manageEmployee'", TextView.class);
        target.hint2_manageEmployee = Utils.findRequiredViewAsType(source, R.id.hint2_manageEmployee, "field 'hint2_manageEmployee'", TextView.class);
        target.fl_manageEmployee = Utils.findRequiredViewAsType(source, R.id.fl_manageEmployee, "field 'fl_manageEmployee'", FrameLayout.class);
        // Found only for its click. This second control also triggers addNewEmployee, so two
        // different views start the same action.
        view = Utils.findRequiredView(source, R.id.addNewEmployeeRl_manageEmployee, "method 'addNewEmployee'");
        view2131689849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewEmployee();
            }
        });
        // Two views, this one and delete_manageEmployee below, both forward to deleteEmployee.
        view = Utils.findRequiredView(source, R.id.deleteTv_slidingLayer, "method 'deleteEmployee'");
        view2131689865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteEmployee();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_manageEmployee, "method 'deleteEmployee'");
        view2131689867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteEmployee();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before anything else, so a repeated
        // call throws IllegalStateException instead of clearing twice.
        ManageEmployeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding on to the view tree after it is
        // unbound.
        target.title_manageEmployee = null;
        target.srl_manageEmployee = null;
        target.rv_manageEmployee = null;
        target.progressBar = null;
        target.hintData_manageEmployee = null;
        target.title_slidingLayer_manageEmployee = null;
        target.dealPermissionLcv_slidingLayer = null;
        target.addTv_manageEmployee = null;
        target.title = null;
        target.numLcv_slidingLayer = null;
        target.roleLcv_slidingLayer = null;
        target.nameLcv_slidingLayer = null;
        target.phoneLcv_slidingLayer = null;
        target.permissionRg_slidingLayer = null;
        target.confirmSendCb_slidingLayer = null;
        target.slideLayer_manageEmployee = null;
        target.etNameSlidingLayer_manageEmployee = null;
        target.title_editName = null;
        target.editLcv_editName = null;
        target.hint1_manageEmployee = null;
        target.hint2_manageEmployee = null;
        target.fl_manageEmployee = null;

        // The anonymous listeners capture the activity, so each kept view has its listener removed
        // to drop that reference, and then the kept field is nulled.
        view2131689849.setOnClickListener(null);
        view2131689849 = null;
        view2131689865.setOnClickListener(null);
        view2131689865 = null;
        view2131689866.setOnClickListener(null);
        view2131689866 = null;
        view2131689867.setOnClickListener(null);
        view2131689867 = null;
    }
}
