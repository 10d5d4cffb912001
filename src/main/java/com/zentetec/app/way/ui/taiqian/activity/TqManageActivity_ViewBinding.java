/*
 * Binds TqManageActivity's @BindView fields to their views by id, and unbind nulls them again.
 * findRequiredViewAsType looks each view up in the source view and casts it to the field's type. A
 * missing view or a wrong type raises an exception that names the field.
 */
package com.zentetec.app.way.ui.taiqian.activity;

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
import com.zentetec.app.way.widget.TemplateTitle;

public class TqManageActivity_ViewBinding implements Unbinder {
  private TqManageActivity target;

  @UiThread
  public TqManageActivity_ViewBinding(TqManageActivity target) {
    // With no source given, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TqManageActivity_ViewBinding(TqManageActivity target, View source) {
    this.target = target;

    target.title_tqManage = Utils.findRequiredViewAsType(source, R.id.title_tqManage, "field 'title_tqManage'", TemplateTitle.class);
    target.rv_tqManage = Utils.findRequiredViewAsType(source, R.id.rv_tqManage, "field 'rv_tqManage'", RecyclerView.class);
    target.hintData_tqManage = Utils.findRequiredViewAsType(source, R.id.hintData_tqManage, "field 'hintData_tqManage'", HintDataLayout.class);
    target.srl_tqManage = Utils.findRequiredViewAsType(source, R.id.srl_tqManage, "field 'srl_tqManage'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TqManageActivity target = this.target;
    // unbind works only once. A second call finds target null and throws, because the reference is
    // cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tqManage = null;
    target.rv_tqManage = null;
    target.hintData_tqManage = null;
    target.srl_tqManage = null;
    target.progressBar = null;
  }
}
