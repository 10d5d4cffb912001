/*
 * Connects the eight view fields of PayResultFragment to views looked up by id under the given
 * root view, and clears them again in unbind. The binding must be constructed after the layout is
 * inflated, because each lookup requires its view to be present. unbind can succeed only once per
 * binding, because it drops the target reference that a second call checks.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class PayResultFragment_ViewBinding implements Unbinder {
  private PayResultFragment target;

  @UiThread
  public PayResultFragment_ViewBinding(PayResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or its
    // view has another class, so the layout must contain all eight ids with these types.
    target.title_payResult = Utils.findRequiredViewAsType(source, R.id.title_payResult, "field 'title_payResult'", TemplateTitle.class);
    target.paymentIv_payResult = Utils.findRequiredViewAsType(source, R.id.paymentIv_payResult, "field 'paymentIv_payResult'", ImageView.class);
    target.paymentTv_payResult = Utils.findRequiredViewAsType(source, R.id.paymentTv_payResult, "field 'paymentTv_payResult'", TextView.class);
    target.moneyLcv_payResult = Utils.findRequiredViewAsType(source, R.id.moneyLcv_payResult, "field 'moneyLcv_payResult'", LineControllerView.class);
    target.dateLcv_payResult = Utils.findRequiredViewAsType(source, R.id.dateLcv_payResult, "field 'dateLcv_payResult'", LineControllerView.class);
    target.payMethodLcv_payResult = Utils.findRequiredViewAsType(source, R.id.payMethodLcv_payResult, "field 'payMethodLcv_payResult'", LineControllerView.class);
    target.tradeNumLcv_payResult = Utils.findRequiredViewAsType(source, R.id.tradeNumLcv_payResult, "field 'tradeNumLcv_payResult'", LineControllerView.class);
    target.jmtRemarkLcv_payResult = Utils.findRequiredViewAsType(source, R.id.jmtRemarkLcv_payResult, "field 'jmtRemarkLcv_payResult'", LineControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultFragment target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer references the views that were unbound.
    target.title_payResult = null;
    target.paymentIv_payResult = null;
    target.paymentTv_payResult = null;
    target.moneyLcv_payResult = null;
    target.dateLcv_payResult = null;
    target.payMethodLcv_payResult = null;
    target.tradeNumLcv_payResult = null;
    target.jmtRemarkLcv_payResult = null;
  }
}
