/*
 * Looks up the six views a TrendReportFragment needs in a given source view and stores them in its
 * fields, then clears those fields again on unbind. The constructor must run on the UI thread
 * after the view hierarchy exists, and unbind may be called only once per binding.
 */
package com.zentetec.app.way.ui.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class TrendReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private TrendReportFragment target;

  @UiThread
  public TrendReportFragment_ViewBinding(TrendReportFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested type, so a layout change shows up here rather than as a later
    // null.
    target.srl_trendReport = Utils.findRequiredViewAsType(source, R.id.srl_trendReport, "field 'srl_trendReport'", SwipeRefreshLayout.class);
    target.rg_trendReport = Utils.findRequiredViewAsType(source, R.id.rg_trendReport, "field 'rg_trendReport'", RadioGroup.class);
    target.amountWv_trendReport = Utils.findRequiredViewAsType(source, R.id.amountWv_trendReport, "field 'amountWv_trendReport'", WebView.class);
    target.countWv_trendReport = Utils.findRequiredViewAsType(source, R.id.countWv_trendReport, "field 'countWv_trendReport'", WebView.class);
    target.info1Tv_trendReport = Utils.findRequiredViewAsType(source, R.id.info1Tv_trendReport, "field 'info1Tv_trendReport'", TextView.class);
    target.info2Tv_trendReport = Utils.findRequiredViewAsType(source, R.id.info2Tv_trendReport, "field 'info2Tv_trendReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_trendReport = null;
    target.rg_trendReport = null;
    target.amountWv_trendReport = null;
    target.countWv_trendReport = null;
    target.info1Tv_trendReport = null;
    target.info2Tv_trendReport = null;
  }
}
