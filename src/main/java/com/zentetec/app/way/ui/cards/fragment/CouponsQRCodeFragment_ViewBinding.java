/*
 * Binds the five views of CouponsQRCodeFragment by id and wires the save button to saveQrCode,
 * then undoes both in unbind. The constructor throws if any id is missing or a view has the wrong
 * type. unbind may run only once, because it clears the target first and a second call throws
 * IllegalStateException.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

public class CouponsQRCodeFragment_ViewBinding implements Unbinder {
  private CouponsQRCodeFragment target;

  /**
   * The save button is kept only so unbind can remove its click listener.
   */
  private View saveQrBtn_couponsQr;

  @UiThread
  public CouponsQRCodeFragment_ViewBinding(final CouponsQRCodeFragment target, View source) {
    this.target = target;

    target.title_couponQr = Utils.findRequiredViewAsType(source, R.id.title_couponQr, "field 'title_couponQr'", TemplateTitle.class);
    target.logoIv_couponsQr = Utils.findRequiredViewAsType(source, R.id.logoIv_couponsQr, "field 'logoIv_couponsQr'", RoundedImageView.class);
    target.shopNameTv_couponsQr = Utils.findRequiredViewAsType(source, R.id.shopNameTv_couponsQr, "field 'shopNameTv_couponsQr'", TextView.class);
    target.couponNameTv_couponsQr = Utils.findRequiredViewAsType(source, R.id.couponNameTv_couponsQr, "field 'couponNameTv_couponsQr'", TextView.class);
    target.qrCodeIv_couponsQr = Utils.findRequiredViewAsType(source, R.id.qrCodeIv_couponsQr, "field 'qrCodeIv_couponsQr'", ImageView.class);
    View view;
    // The message names the method, so a missing save button is reported against saveQrCode.
    view = Utils.findRequiredView(source, R.id.saveQrBtn_couponsQr, "method 'saveQrCode'");
    saveQrBtn_couponsQr = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps do not
    // start several permission checks and saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveQrCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsQRCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_couponQr = null;
    target.logoIv_couponsQr = null;
    target.shopNameTv_couponsQr = null;
    target.couponNameTv_couponsQr = null;
    target.qrCodeIv_couponsQr = null;

    // Removing the listener drops its reference to the fragment, so a click after unbind cannot
    // reach it.
    saveQrBtn_couponsQr.setOnClickListener(null);
    saveQrBtn_couponsQr = null;
  }
}
