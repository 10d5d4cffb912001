/*
 * Wires four views of a CashListFragment's layout into its fields, and clears them again. The
 * constructor finds each view by id under the given root view and casts it to the field's type.
 * unbind nulls the same fields so the fragment no longer holds the views, and it may run only once
 * per binding.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;

public class CashListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here means unbind has already run.
     */
    private CashListFragment target;

    @UiThread
    public CashListFragment_ViewBinding(CashListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class, and the quoted field name appears in the message.
        target.srl_cashList = Utils.findRequiredViewAsType(source, R.id.srl_cashList, "field 'srl_cashList'", SwipeRefreshLayout.class);
        target.rv_cashList = Utils.findRequiredViewAsType(source, R.id.rv_cashList, "field 'rv_cashList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.hintData_cashList = Utils.findRequiredViewAsType(source, R.id.hintData_cashList, "field 'hintData_cashList'", HintDataLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashListFragment target = this.target;
        // Because the first unbind nulls target, a second call stops here instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_cashList = null;
        target.rv_cashList = null;
        target.progressBar = null;
        target.hintData_cashList = null;
    }
}
