/*
 * Connects AddTqActivity's annotated fields to views found in a source view and routes taps on the
 * save-QR and deal views to saveQrCode and checkDeal. The two clickable views are kept in fields
 * so unbind can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddTqActivity_ViewBinding implements Unbinder {
  private AddTqActivity target;

  /**
   * Kept only so unbind can remove the save-QR click listener.
   */
  private View view2131689667;

  /**
   * Kept only so unbind can remove the deal click listener.
   */
  private View view2131689668;

  @UiThread
  public AddTqActivity_ViewBinding(AddTqActivity target) {
    // With no source given, the window's decor view is searched, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTqActivity_ViewBinding(final AddTqActivity target, View source) {
    this.target = target;

    target.title_addTq = Utils.findRequiredViewAsType(source, R.id.title_addTq, "field 'title_addTq'", TemplateTitle.class);
    target.nameLcv_addTq = Utils.findRequiredViewAsType(source, R.id.nameLcv_addTq, "field 'nameLcv_addTq'", LineControllerView.class);
    target.cashierLcv_addTq = Utils.findRequiredViewAsType(source, R.id.cashierLcv_addTq, "field 'cashierLcv_addTq'", LineControllerView.class);
    target.ll_addTq = Utils.findRequiredViewAsType(source, R.id.ll_addTq, "field 'll_addTq'", LinearLayout.class);
    View view;
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.saveQrCodeTv_addTq, "field 'saveQrCodeTv_addTq' and method 'saveQrCode'");
    target.saveQrCodeTv_addTq = Utils.castView(view, R.id.saveQrCodeTv_addTq, "field 'saveQrCodeTv_addTq'", TextView.class);
    view2131689667 = view;
    // The debouncing listener drops taps that follow too quickly, so a fast double tap starts one
    // save, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkDealTv_addTq, "field 'checkDealTv_addTq' and method 'checkDeal'");
    target.checkDealTv_addTq = Utils.castView(view, R.id.checkDealTv_addTq, "field 'checkDealTv_addTq'", TextView.class);
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDeal();
      }
    });
    target.qrCodeIv_addTq = Utils.findRequiredViewAsType(source, R.id.qrCodeIv_addTq, "field 'qrCodeIv_addTq'", ImageView.class);
    target.cardView_addTq = Utils.findRequiredViewAsType(source, R.id.cardView_addTq, "field 'cardView_addTq'", CardView.class);
    target.numTv_addTq = Utils.findRequiredViewAsType(source, R.id.numTv_addTq, "field 'numTv_addTq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTqActivity target = this.target;
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_addTq = null;
    target.nameLcv_addTq = null;
    target.cashierLcv_addTq = null;
    target.ll_addTq = null;
    target.saveQrCodeTv_addTq = null;
    target.checkDealTv_addTq = null;
    target.qrCodeIv_addTq = null;
    target.cardView_addTq = null;
    target.numTv_addTq = null;

    // Listeners are removed as well as fields cleared, since each listener holds a reference to
    // the activity.
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
  }
}
