/*
 * Fills the four @BindView fields of a ChargePayListFragment from its inflated root view, and
 * nulls them on unbind. Each view is found by id and checked against the field's type. A missing
 * or mismatched view stops binding with an exception that names the field. A binding can be
 * unbound only once.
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

public class ChargePayListFragment_ViewBinding implements Unbinder {
    private ChargePayListFragment target;

    @UiThread
    public ChargePayListFragment_ViewBinding(ChargePayListFragment target, View source) {
        this.target = target;

        target.srl_chargePayList = Utils.findRequiredViewAsType(source, R.id.srl_chargePayList, "field 'srl_chargePayList'", SwipeRefreshLayout.class);
        target.rv_chargePayList = Utils.findRequiredViewAsType(source, R.id.rv_chargePayList, "field 'rv_chargePayList'", RecyclerView.class);
        target.hintData_chargePayList = Utils.findRequiredViewAsType(source, R.id.hintData_chargePayList, "field 'hintData_chargePayList'", HintDataLayout.class);
        // The field progressBar is bound to the show_progress_bar id, so the layout must define a
        // ProgressBar with that id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.show_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargePayListFragment target = this.target;
        // A cleared target means unbind has already run, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_chargePayList = null;
        target.rv_chargePayList = null;
        target.hintData_chargePayList = null;
        target.progressBar = null;
    }
}
