/*
 * Looks up the nine views that DataReportFragment uses by id under a given root view, stores them
 * in the fragment's fields, and sets every one back to null in unbind. There is only the
 * two-argument constructor, so the caller must pass the fragment's inflated root, which has to
 * contain all nine ids. A binding can be unbound once; a second call throws.
 */
package com.zentetec.app.way.ui.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class DataReportFragment_ViewBinding implements Unbinder {
  private DataReportFragment target;

  @UiThread
  public DataReportFragment_ViewBinding(DataReportFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different type; the
    // quoted text names the field in that error.
    target.srl_dataReport = Utils.findRequiredViewAsType(source, R.id.srl_dataReport, "field 'srl_dataReport'", SwipeRefreshLayout.class);
    target.dateTv_dataReport = Utils.findRequiredViewAsType(source, R.id.dateTv_dataReport, "field 'dateTv_dataReport'", TextView.class);
    target.dateCb_dataReport = Utils.findRequiredViewAsType(source, R.id.dateCb_dataReport, "field 'dateCb_dataReport'", CheckBox.class);
    target.amountTv_dataReport = Utils.findRequiredViewAsType(source, R.id.amountTv_dataReport, "field 'amountTv_dataReport'", TextView.class);
    target.countTv_dataReport = Utils.findRequiredViewAsType(source, R.id.countTv_dataReport, "field 'countTv_dataReport'", TextView.class);
    target.amountWv_dataReport = Utils.findRequiredViewAsType(source, R.id.amountWv_dataReport, "field 'amountWv_dataReport'", WebView.class);
    target.amountRv_dataReport = Utils.findRequiredViewAsType(source, R.id.amountRv_dataReport, "field 'amountRv_dataReport'", RecyclerView.class);
    target.countWv_dataReport = Utils.findRequiredViewAsType(source, R.id.countWv_dataReport, "field 'countWv_dataReport'", WebView.class);
    target.countRv_dataReport = Utils.findRequiredViewAsType(source, R.id.countRv_dataReport, "field 'countRv_dataReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataReportFragment target = this.target;
    // A binding whose target is already null has been unbound, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and the fragment's fields are then cleared from the
    // local copy.
    this.target = null;

    // Once these fields are null, fragment code that touches these views after unbind fails with a
    // NullPointerException.
    target.srl_dataReport = null;
    target.dateTv_dataReport = null;
    target.dateCb_dataReport = null;
    target.amountTv_dataReport = null;
    target.countTv_dataReport = null;
    target.amountWv_dataReport = null;
    target.amountRv_dataReport = null;
    target.countWv_dataReport = null;
    target.countRv_dataReport = null;
  }
}
