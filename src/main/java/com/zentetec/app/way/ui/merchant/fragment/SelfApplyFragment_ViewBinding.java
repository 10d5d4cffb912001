/*
 * ButterKnife binding for SelfApplyFragment. The constructor looks up every annotated view by id
 * in the inflated layout and assigns it to the fragment's field. It also wires the submit button's
 * click to submitApply. unbind nulls every field and detaches that click listener, so the
 * fragment's views and the listener are released together.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.ProgressWebView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class SelfApplyFragment_ViewBinding implements Unbinder {
  private SelfApplyFragment target;

  /**
   * Keeps the raw submit view so unbind can remove the click listener it was given.
   */
  private View submitSelfApplyView;

  @UiThread
  public SelfApplyFragment_ViewBinding(final SelfApplyFragment target, View source) {
    this.target = target;

    // Reused only for the submit button, the one view that needs both a field and a click
    // listener.
    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view is of another type, so layout ids and field types must stay in step.
    target.title_selfApply = Utils.findRequiredViewAsType(source, R.id.title_selfApply, "field 'title_selfApply'", TemplateTitle.class);
    target.merchantNameLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.merchantNameLcv_selfApply, "field 'merchantNameLcv_selfApply'", LineControllerView.class);
    target.merchantAddressLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.merchantAddressLcv_selfApply, "field 'merchantAddressLcv_selfApply'", LineControllerView.class);
    target.addressDetailLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.addressDetailLcv_selfApply, "field 'addressDetailLcv_selfApply'", LineControllerView.class);
    target.tradeLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.tradeLcv_selfApply, "field 'tradeLcv_selfApply'", LineControllerView.class);
    target.merchantCertLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.merchantCertLcv_selfApply, "field 'merchantCertLcv_selfApply'", LineControllerView.class);
    target.busmanNameLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.busmanNameLcv_selfApply, "field 'busmanNameLcv_selfApply'", LineControllerView.class);
    target.busmanIdLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.busmanIdLcv_selfApply, "field 'busmanIdLcv_selfApply'", LineControllerView.class);
    target.idPhotoLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.idPhotoLcv_selfApply, "field 'idPhotoLcv_selfApply'", LineControllerView.class);
    target.recommendPhoneLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.recommendPhoneLcv_selfApply, "field 'recommendPhoneLcv_selfApply'", LineControllerView.class);
    target.accountTypeLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.accountTypeLcv_selfApply, "field 'accountTypeLcv_selfApply'", LineControllerView.class);
    target.accountNameLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.accountNameLcv_selfApply, "field 'accountNameLcv_selfApply'", LineControllerView.class);
    target.bankNameLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.bankNameLcv_selfApply, "field 'bankNameLcv_selfApply'", LineControllerView.class);
    target.bankBranchNameLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.bankBranchNameLcv_selfApply, "field 'bankBranchNameLcv_selfApply'", LineControllerView.class);
    target.bankNumLcv_selfApply = Utils.findRequiredViewAsType(source, R.id.bankNumLcv_selfApply, "field 'bankNumLcv_selfApply'", LineControllerView.class);
    target.accessPayCb_selfApply = Utils.findRequiredViewAsType(source, R.id.accessPayCb_selfApply, "field 'accessPayCb_selfApply'", CheckBox.class);
    target.accessProtocolTv_selfApply = Utils.findRequiredViewAsType(source, R.id.accessProtocolTv_selfApply, "field 'accessProtocolTv_selfApply'", TextView.class);
    // The view is fetched first and cast separately, so the uncast view is kept for the listener
    // and the unbind cleanup.
    view = Utils.findRequiredView(source, R.id.submit_selfApply, "field 'submit_selfApply' and method 'submitApply'");
    target.submit_selfApply = Utils.castView(view, R.id.submit_selfApply, "field 'submit_selfApply'", Button.class);
    submitSelfApplyView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // call submitApply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the call still reaches
        // the fragment after the field is cleared; unbind removes the listener to stop that.
        target.submitApply();
      }
    });
    // The remaining views have no listeners and are bound as plain fields.
    target.slideLayer_selfApply = Utils.findRequiredViewAsType(source, R.id.slideLayer_selfApply, "field 'slideLayer_selfApply'", SlidingLayer.class);
    target.submitResultLl_selfApply = Utils.findRequiredViewAsType(source, R.id.submitResultLl_selfApply, "field 'submitResultLl_selfApply'", LinearLayout.class);
    target.submitTv_selfApply = Utils.findRequiredViewAsType(source, R.id.submitTv_selfApply, "field 'submitTv_selfApply'", TextView.class);
    target.auditFailTv_selfApply = Utils.findRequiredViewAsType(source, R.id.auditFailTv_selfApply, "field 'auditFailTv_selfApply'", TextView.class);
    target.resubmitBtn_selfApply = Utils.findRequiredViewAsType(source, R.id.resubmitBtn_selfApply, "field 'resubmitBtn_selfApply'", TextView.class);
    target.wv_selfApply = Utils.findRequiredViewAsType(source, R.id.wv_selfApply, "field 'wv_selfApply'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfApplyFragment target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated or re-entrant call hit the check
    // above.
    this.target = null;

    target.title_selfApply = null;
    target.merchantNameLcv_selfApply = null;
    target.merchantAddressLcv_selfApply = null;
    target.addressDetailLcv_selfApply = null;
    target.tradeLcv_selfApply = null;
    target.merchantCertLcv_selfApply = null;
    target.busmanNameLcv_selfApply = null;
    target.busmanIdLcv_selfApply = null;
    target.idPhotoLcv_selfApply = null;
    target.recommendPhoneLcv_selfApply = null;
    target.accountTypeLcv_selfApply = null;
    target.accountNameLcv_selfApply = null;
    target.bankNameLcv_selfApply = null;
    target.bankBranchNameLcv_selfApply = null;
    target.bankNumLcv_selfApply = null;
    target.accessPayCb_selfApply = null;
    target.accessProtocolTv_selfApply = null;
    target.submit_selfApply = null;
    target.slideLayer_selfApply = null;
    target.submitResultLl_selfApply = null;
    target.submitTv_selfApply = null;
    target.auditFailTv_selfApply = null;
    target.resubmitBtn_selfApply = null;
    target.wv_selfApply = null;

    // Detaching the listener drops the reference it holds to the fragment, so the button no longer
    // keeps the fragment alive or calls it after unbinding.
    submitSelfApplyView.setOnClickListener(null);
    // Cleared last, after its listener has been removed.
    submitSelfApplyView = null;
  }
}
