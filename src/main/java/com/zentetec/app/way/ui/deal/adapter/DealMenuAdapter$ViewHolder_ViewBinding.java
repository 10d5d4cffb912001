/*
 * Binds the two views of a DealMenuAdapter row holder by id when constructed, and releases them
 * again on unbind.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class DealMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealMenuAdapter.ViewHolder target;

  @UiThread
  public DealMenuAdapter$ViewHolder_ViewBinding(DealMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another class,
    // so the row layout must hold both ids.
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.stateIv_menu = Utils.findRequiredViewAsType(source, R.id.stateIv_menu, "field 'stateIv_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealMenuAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.stateIv_menu = null;
  }
}
