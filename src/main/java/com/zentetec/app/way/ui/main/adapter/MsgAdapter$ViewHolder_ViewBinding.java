/*
 * Fills a MsgAdapter.ViewHolder's three fields with the red dot, title and date views found by id
 * in the row view, and clears them in unbind. Utils.findRequiredViewAsType fails with the quoted
 * field name if a view is missing or has the wrong type. unbind works only once, because it nulls
 * target first and a second call throws IllegalStateException.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.redDotIv_item_msg = Utils.findRequiredViewAsType(source, R.id.redDotIv_item_msg, "field 'redDotIv_item_msg'", ImageView.class);
    target.titleTv_item_msg = Utils.findRequiredViewAsType(source, R.id.titleTv_item_msg, "field 'titleTv_item_msg'", TextView.class);
    target.dateTv_item_msg = Utils.findRequiredViewAsType(source, R.id.dateTv_item_msg, "field 'dateTv_item_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the views are dropped, and it makes a
    // repeated unbind detectable.
    MsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redDotIv_item_msg = null;
    target.titleTv_item_msg = null;
    target.dateTv_item_msg = null;
  }
}
