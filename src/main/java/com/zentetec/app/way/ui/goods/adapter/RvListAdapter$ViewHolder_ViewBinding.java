package com.zentetec.app.way.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Binds the holder's text view by id and nulls it on unbind.
 */
public class RvListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvListAdapter.ViewHolder target;

  @UiThread
  public RvListAdapter$ViewHolder_ViewBinding(RvListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tv_rvPw = Utils.findRequiredViewAsType(source, R.id.tv_rvPw, "field 'tv_rvPw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rvPw = null;
  }
}
