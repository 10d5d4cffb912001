/*
 * Butter Knife binding for ClientFragment. The constructor looks up the four @BindView views in
 * the inflated layout and assigns them to the fragment's fields, and unbind later sets those
 * fields back to null.
 */
package com.zentetec.app.way.ui.client.fragment;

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

public class ClientFragment_ViewBinding implements Unbinder {
  private ClientFragment target;

  @UiThread
  public ClientFragment_ViewBinding(ClientFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source, naming the quoted field in
    // its message, so a layout lacking any of these views fails at binding time.
    target.srl_client = Utils.findRequiredViewAsType(source, R.id.srl_client, "field 'srl_client'", SwipeRefreshLayout.class);
    target.rv_client = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'rv_client'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.hintData_client = Utils.findRequiredViewAsType(source, R.id.hintData_client, "field 'hintData_client'", HintDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_client = null;
    target.rv_client = null;
    target.progressBar = null;
    target.hintData_client = null;
  }
}
