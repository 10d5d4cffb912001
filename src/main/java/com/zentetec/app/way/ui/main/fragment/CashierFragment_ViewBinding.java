/*
 * Finds the five views that CashierFragment marks with @BindView and stores them in its fields,
 * then clears them on unbind. The constructor runs on the UI thread with the inflated fragment
 * root as source. Each view is looked up by id and checked against the field's type. After unbind
 * the fragment's view fields are null, and a second unbind throws.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class CashierFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it as its run-once marker.
     */
    private CashierFragment target;

    @UiThread
    public CashierFragment_ViewBinding(CashierFragment target, View source) {
        this.target = target;

        target.rv_cashier = Utils.findRequiredViewAsType(source, R.id.rv_cashier, "field 'rv_cashier'", RecyclerView.class);
        target.srl_cashier = Utils.findRequiredViewAsType(source, R.id.srl_cashier, "field 'srl_cashier'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.noEmployeeTv_cashier = Utils.findRequiredViewAsType(source, R.id.noEmployeeTv_cashier, "field 'noEmployeeTv_cashier'", TextView.class);
        // Must be a TemplateTitle, because CashierFragment calls setMoreTextAction on this field.
        target.title_cashier = Utils.findRequiredViewAsType(source, R.id.title_cashier, "field 'title_cashier'", TemplateTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashierFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated call hits the check above.
        this.target = null;

        target.rv_cashier = null;
        target.srl_cashier = null;
        target.progressBar = null;
        target.noEmployeeTv_cashier = null;
        target.title_cashier = null;
    }
}
