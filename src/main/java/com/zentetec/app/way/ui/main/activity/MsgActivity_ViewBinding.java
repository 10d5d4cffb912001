/*
 * Butter Knife binding for MsgActivity: it looks up each bound view by id and assigns it to the
 * matching activity field, then clears all of them on unbind. Each lookup requires the view to
 * exist and to have the declared type, so a layout without one of these ids fails during binding.
 */
package com.zentetec.app.way.ui.main.activity;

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
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Without an explicit root, the views are looked up in the window's decor view, so the layout
    // must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is missing or the view
    // has another type.
    target.title_msg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'title_msg'", TemplateTitle.class);
    target.srl_msg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'srl_msg'", SwipeRefreshLayout.class);
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    target.slideLayer_msg = Utils.findRequiredViewAsType(source, R.id.slideLayer_msg, "field 'slideLayer_msg'", SlidingLayer.class);
    target.dateTv_msg = Utils.findRequiredViewAsType(source, R.id.dateTv_msg, "field 'dateTv_msg'", TextView.class);
    target.contentTv_msg = Utils.findRequiredViewAsType(source, R.id.contentTv_msg, "field 'contentTv_msg'", TextView.class);
    target.noMsgTv_msg = Utils.findRequiredViewAsType(source, R.id.noMsgTv_msg, "field 'noMsgTv_msg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_msg = null;
    target.srl_msg = null;
    target.rv_msg = null;
    target.slideLayer_msg = null;
    target.dateTv_msg = null;
    target.contentTv_msg = null;
    target.noMsgTv_msg = null;
    target.progressBar = null;
  }
}
