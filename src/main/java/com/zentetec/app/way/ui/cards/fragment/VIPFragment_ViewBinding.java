/*
 * Connects VIPFragment to its inflated layout. The constructor looks up each bound field's view by
 * id in the source view, failing with a message naming the field if a view is missing or has the
 * wrong type. It also gives four clickable views debouncing listeners that call the fragment's
 * saveQrCode, createCard, qrcodePutIn and wxappPutIn methods. unbind undoes all of this and can
 * succeed only once per binding.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

public class VIPFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private VIPFragment target;

  /**
   * These four fields keep the clickable views (save QR, create card, QR put-in, mini-app put-in,
   * in declaration order) so unbind can remove their listeners.
   */
  private View view2131690423;

  private View view2131689749;

  private View view2131690419;

  private View view2131690420;

  @UiThread
  public VIPFragment_ViewBinding(final VIPFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast to the field type, stored and given a
    // listener.
    View view;
    // The quoted description is used only in the error message thrown when the view is missing or
    // of the wrong type.
    target.title_vip = Utils.findRequiredViewAsType(source, R.id.title_vip, "field 'title_vip'", TemplateTitle.class);
    target.shopIv_vip = Utils.findRequiredViewAsType(source, R.id.shopIv_vip, "field 'shopIv_vip'", RoundedImageView.class);
    target.nameTv_vip = Utils.findRequiredViewAsType(source, R.id.nameTv_vip, "field 'nameTv_vip'", TextView.class);
    target.auditStateIv_vip = Utils.findRequiredViewAsType(source, R.id.auditStateIv_vip, "field 'auditStateIv_vip'", ImageView.class);
    target.auditStateTv_vip = Utils.findRequiredViewAsType(source, R.id.auditStateTv_vip, "field 'auditStateTv_vip'", TextView.class);
    target.hasBroughtTv_vip = Utils.findRequiredViewAsType(source, R.id.hasBroughtTv_vip, "field 'hasBroughtTv_vip'", TextView.class);
    target.hasActivateTv_vip = Utils.findRequiredViewAsType(source, R.id.hasActivateTv_vip, "field 'hasActivateTv_vip'", TextView.class);
    target.remainNumTv_vip = Utils.findRequiredViewAsType(source, R.id.remainNumTv_vip, "field 'remainNumTv_vip'", TextView.class);
    target.qrCodeIv_vip = Utils.findRequiredViewAsType(source, R.id.qrCodeIv_vip, "field 'qrCodeIv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saveQrCodeBtn_vip, "field 'saveQrCodeBtn_vip' and method 'saveQrCode'");
    target.saveQrCodeBtn_vip = Utils.castView(view, R.id.saveQrCodeBtn_vip, "field 'saveQrCodeBtn_vip'", Button.class);
    view2131690423 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs saveQrCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveQrCode();
      }
    });
    target.hintRl_vip = Utils.findRequiredViewAsType(source, R.id.hintRl_vip, "field 'hintRl_vip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.createCardBtn_vip, "field 'createCardBtn_vip' and method 'createCard'");
    target.createCardBtn_vip = Utils.castView(view, R.id.createCardBtn_vip, "field 'createCardBtn_vip'", Button.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcodeTv_putIn, "field 'qrcodeTv_putIn' and method 'qrcodePutIn'");
    target.qrcodeTv_putIn = Utils.castView(view, R.id.qrcodeTv_putIn, "field 'qrcodeTv_putIn'", TextView.class);
    view2131690419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrcodePutIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.wxappTv_putIn, "field 'wxappTv_putIn' and method 'wxappPutIn'");
    target.wxappTv_putIn = Utils.castView(view, R.id.wxappTv_putIn, "field 'wxappTv_putIn'", TextView.class);
    view2131690420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxappPutIn();
      }
    });
    // The remaining fields are plain lookups with no click handling.
    target.cardBgRl_vip = Utils.findRequiredViewAsType(source, R.id.cardBgRl_vip, "field 'cardBgRl_vip'", RelativeLayout.class);
    target.cardView1_vip = Utils.findRequiredViewAsType(source, R.id.cardView1_vip, "field 'cardView1_vip'", CardView.class);
    target.cardView2_vip = Utils.findRequiredViewAsType(source, R.id.cardView2_vip, "field 'cardView2_vip'", CardView.class);
    target.cardView3_vip = Utils.findRequiredViewAsType(source, R.id.cardView3_vip, "field 'cardView3_vip'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Nulling every field releases the fragment's references to views of a layout that is being
    // torn down.
    target.title_vip = null;
    target.shopIv_vip = null;
    target.nameTv_vip = null;
    target.auditStateIv_vip = null;
    target.auditStateTv_vip = null;
    target.hasBroughtTv_vip = null;
    target.hasActivateTv_vip = null;
    target.remainNumTv_vip = null;
    target.qrCodeIv_vip = null;
    target.saveQrCodeBtn_vip = null;
    target.hintRl_vip = null;
    target.createCardBtn_vip = null;
    target.qrcodeTv_putIn = null;
    target.wxappTv_putIn = null;
    target.cardBgRl_vip = null;
    target.cardView1_vip = null;
    target.cardView2_vip = null;
    target.cardView3_vip = null;

    // Removing each listener stops the views from keeping the listeners, which hold the fragment,
    // alive.
    view2131690423.setOnClickListener(null);
    view2131690423 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131690419.setOnClickListener(null);
    view2131690419 = null;
    view2131690420.setOnClickListener(null);
    view2131690420 = null;
  }
}
