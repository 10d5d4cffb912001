/*
 * Binds ManageRoleActivity to its layout. The constructor finds the five required views under a
 * root view and stores them in the activity's fields. It then wires debounced clicks on the
 * add-role row to addNewRole and on the confirm button to sureAddRole. The two clicked views are
 * kept here so that unbind can remove their listeners. unbind nulls the activity's fields and may
 * be called only once.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class ManageRoleActivity_ViewBinding implements Unbinder {
    private ManageRoleActivity target;

    private View view2131689872;
    private View view2131689877;

    /**
     * The decor view is the lookup root, so the content view must be set first.
     */
    @UiThread
    public ManageRoleActivity_ViewBinding(ManageRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManageRoleActivity_ViewBinding(final ManageRoleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or not of the given class, and the message
        // names the field.
        target.title_manageRole = Utils.findRequiredViewAsType(source, R.id.title_manageRole, "field 'title_manageRole'", TemplateTitle.class);
        target.expandableLV_manageRole = Utils.findRequiredViewAsType(source, R.id.expandableLV_manageRole, "field 'expandableLV_manageRole'", ExpandableListView.class);
        target.slideLayer_manageRole = Utils.findRequiredViewAsType(source, R.id.slideLayer_manageRole, "field 'slideLayer_manageRole'", SlidingLayer.class);
        target.roleNameLcv_manageRole = Utils.findRequiredViewAsType(source, R.id.roleNameLcv_manageRole, "field 'roleNameLcv_manageRole'", LineControllerView.class);
        target.roleDescLcv_manageRole = Utils.findRequiredViewAsType(source, R.id.roleDescLcv_manageRole, "field 'roleDescLcv_manageRole'", LineControllerView.class);
        // These two views are needed only for their clicks, so they are kept in this object rather
        // than in the activity.
        view = Utils.findRequiredView(source, R.id.addNewRoleRl_manageRole, "method 'addNewRole'");
        view2131689872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewRole();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmAddBtn_manageRole, "method 'sureAddRole'");
        view2131689877 = view;
        // Debouncing keeps a rapid double tap from calling sureAddRole twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureAddRole();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException.
        ManageRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_manageRole = null;
        target.expandableLV_manageRole = null;
        target.slideLayer_manageRole = null;
        target.roleNameLcv_manageRole = null;
        target.roleDescLcv_manageRole = null;

        // Removing the listeners drops the reference to the activity that these views would
        // otherwise keep through them.
        view2131689872.setOnClickListener(null);
        view2131689872 = null;
        view2131689877.setOnClickListener(null);
        view2131689877 = null;
    }
}
