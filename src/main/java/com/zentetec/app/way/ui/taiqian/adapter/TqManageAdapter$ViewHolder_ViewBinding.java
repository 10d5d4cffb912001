/*
 * Binds the infoTv_tqManage TextView of a TqManageAdapter.ViewHolder from its item view by id, and
 * unbind clears the field. The lookup throws, naming the field, if the view is missing or is not a
 * TextView.
 */
package com.zentetec.app.way.ui.taiqian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class TqManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TqManageAdapter.ViewHolder target;

  @UiThread
  public TqManageAdapter$ViewHolder_ViewBinding(TqManageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.infoTv_tqManage = Utils.findRequiredViewAsType(source, R.id.infoTv_tqManage, "field 'infoTv_tqManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TqManageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTv_tqManage = null;
  }
}
