/*
 * Binds the three views of CouponsListFragment by id from the inflated layout and clears them
 * again. findRequiredViewAsType throws if a view is missing or has the wrong type, naming the
 * field in its message. unbind nulls the fields and may run only once.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;

public class CouponsListFragment_ViewBinding implements Unbinder {
  private CouponsListFragment target;

  @UiThread
  public CouponsListFragment_ViewBinding(CouponsListFragment target, View source) {
    this.target = target;

    target.srl_couponsList = Utils.findRequiredViewAsType(source, R.id.srl_couponsList, "field 'srl_couponsList'", SwipeRefreshLayout.class);
    target.rv_couponsList = Utils.findRequiredViewAsType(source, R.id.rv_couponsList, "field 'rv_couponsList'", RecyclerView.class);
    target.hintData_couponsList = Utils.findRequiredViewAsType(source, R.id.hintData_couponsList, "field 'hintData_couponsList'", HintDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.srl_couponsList = null;
    target.rv_couponsList = null;
    target.hintData_couponsList = null;
  }
}
