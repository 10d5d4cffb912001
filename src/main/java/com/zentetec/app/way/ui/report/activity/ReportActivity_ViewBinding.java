/*
 * Looks up the three views that ReportActivity uses by id under a root view, stores them in the
 * activity's fields, and clears those fields again in unbind. The one-argument constructor uses
 * the window's decor view as the root, so it needs the activity's content to be set first. A
 * binding can be unbound once; a second call throws.
 */
package com.zentetec.app.way.ui.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.backIv_report = Utils.findRequiredViewAsType(source, R.id.backIv_report, "field 'backIv_report'", ImageView.class);
    target.tab_report = Utils.findRequiredViewAsType(source, R.id.tab_report, "field 'tab_report'", SlidingTabLayout.class);
    target.vp_report = Utils.findRequiredViewAsType(source, R.id.vp_report, "field 'vp_report'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated unbind hit the
    // IllegalStateException above.
    this.target = null;

    target.backIv_report = null;
    target.tab_report = null;
    target.vp_report = null;
  }
}
