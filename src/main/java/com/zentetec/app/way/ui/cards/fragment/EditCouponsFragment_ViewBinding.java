/*
 * Binds the views of an EditCouponsFragment layout to the fragment's fields and connects five
 * clickable views to fragment methods, using ButterKnife's lookup helpers. The constructor must
 * run on the UI thread with the inflated root as source. It assigns the fields in order and throws
 * at the first id that is missing or has the wrong type, so fields bound before that point stay
 * set. The five View fields keep the clickable views so that unbind can detach their listeners.
 * unbind then clears every field and works only once.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditCouponsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private EditCouponsFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. The anonymous listeners
   * capture target, so a listener left in place would keep the fragment reachable from the view.
   */
  private View fromTvView;

  private View toTvView;

  private View submitAuditBtnView;

  private View setValidBtnView;

  private View refactorCouponsBtnView;

  /**
   * Looks up each view under source by id. The quoted description is used only in the exception
   * message when a lookup or cast fails, where it names the field (and the click method) that
   * could not be bound.
   */
  @UiThread
  public EditCouponsFragment_ViewBinding(final EditCouponsFragment target, View source) {
    this.target = target;

    target.title_editCoupons = Utils.findRequiredViewAsType(source, R.id.title_editCoupons, "field 'title_editCoupons'", TemplateTitle.class);
    target.merchantLogoLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.merchantLogoLCV_editCoupons, "field 'merchantLogoLCV_editCoupons'", LineControllerView.class);
    target.merchantNameLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.merchantNameLCV_editCoupons, "field 'merchantNameLCV_editCoupons'", LineControllerView.class);
    target.couponColorLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.couponColorLCV_editCoupons, "field 'couponColorLCV_editCoupons'", LineControllerView.class);
    target.couponNameLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.couponNameLCV_editCoupons, "field 'couponNameLCV_editCoupons'", LineControllerView.class);
    target.couponMoneyLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.couponMoneyLCV_editCoupons, "field 'couponMoneyLCV_editCoupons'", LineControllerView.class);
    target.couponLowCostLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.couponLowCostLCV_editCoupons, "field 'couponLowCostLCV_editCoupons'", LineControllerView.class);
    target.sendNumLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.sendNumLCV_editCoupons, "field 'sendNumLCV_editCoupons'", LineControllerView.class);
    // One local is reused for each view that needs both a field and a click handler. The view is
    // found untyped first so the same instance can be cast for the field, stored for unbind and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fromTv_editCoupons, "field 'fromTv_editCoupons' and method 'fromDate'");
    target.fromTv_editCoupons = Utils.castView(view, R.id.fromTv_editCoupons, "field 'fromTv_editCoupons'", TextView.class);
    fromTvView = view;
    // DebouncingOnClickListener drops clicks that arrive before clicking is re-enabled on the next
    // main-thread pass, so a quick double tap calls fromDate once. Its enabled flag is shared by
    // all such listeners, so a near-simultaneous tap on another bound button is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.toTv_editCoupons, "field 'toTv_editCoupons' and method 'toDate'");
    target.toTv_editCoupons = Utils.castView(view, R.id.toTv_editCoupons, "field 'toTv_editCoupons'", TextView.class);
    toTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDate();
      }
    });
    target.customerLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.customerLCV_editCoupons, "field 'customerLCV_editCoupons'", LineControllerView.class);
    target.noticeForUseLCV_editCoupons = Utils.findRequiredViewAsType(source, R.id.noticeForUseLCV_editCoupons, "field 'noticeForUseLCV_editCoupons'", LineControllerView.class);
    // Taps on the submit button go to createCoupon, under the same debouncing as the date fields.
    view = Utils.findRequiredView(source, R.id.submitAuditBtn_editCoupons, "field 'submitAuditBtn_editCoupons' and method 'createCoupon'");
    target.submitAuditBtn_editCoupons = Utils.castView(view, R.id.submitAuditBtn_editCoupons, "field 'submitAuditBtn_editCoupons'", Button.class);
    submitAuditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createCoupon();
      }
    });
    target.detailLl_editCoupons = Utils.findRequiredViewAsType(source, R.id.detailLl_editCoupons, "field 'detailLl_editCoupons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setValidBtn_editCoupons, "field 'setValidBtn_editCoupons' and method 'validClick'");
    target.setValidBtn_editCoupons = Utils.castView(view, R.id.setValidBtn_editCoupons, "field 'setValidBtn_editCoupons'", Button.class);
    setValidBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validClick();
      }
    });
    // Like the buttons above, this one is both a typed field and a click source, so its view is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.refactorCouponsBtn_editCoupons, "field 'refactorCouponsBtn_editCoupons' and method 'refactorCoupon'");
    target.refactorCouponsBtn_editCoupons = Utils.castView(view, R.id.refactorCouponsBtn_editCoupons, "field 'refactorCouponsBtn_editCoupons'", Button.class);
    refactorCouponsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refactorCoupon();
      }
    });
    // The sliding-layer views are looked up under the same source root. They must therefore
    // already be in the inflated hierarchy when binding runs, not added later.
    target.slideLayer_editCoupons = Utils.findRequiredViewAsType(source, R.id.slideLayer_editCoupons, "field 'slideLayer_editCoupons'", SlidingLayer.class);
    target.title_slidingLayer_editCoupons = Utils.findRequiredViewAsType(source, R.id.title_slidingLayer_editCoupons, "field 'title_slidingLayer_editCoupons'", TemplateTitle.class);
    target.contentEt_slidingLayer_editCoupons = Utils.findRequiredViewAsType(source, R.id.contentEt_slidingLayer_editCoupons, "field 'contentEt_slidingLayer_editCoupons'", EditText.class);
    target.lengthTv_slidingLayer_editCoupons = Utils.findRequiredViewAsType(source, R.id.lengthTv_slidingLayer_editCoupons, "field 'lengthTv_slidingLayer_editCoupons'", TextView.class);
    target.takeNumTv_editCoupons = Utils.findRequiredViewAsType(source, R.id.takeNumTv_editCoupons, "field 'takeNumTv_editCoupons'", TextView.class);
    target.usedNumTv_editCoupons = Utils.findRequiredViewAsType(source, R.id.usedNumTv_editCoupons, "field 'usedNumTv_editCoupons'", TextView.class);
    target.remainNumTv_editCoupons = Utils.findRequiredViewAsType(source, R.id.remainNumTv_editCoupons, "field 'remainNumTv_editCoupons'", TextView.class);
    target.couponNumLl_editCoupons = Utils.findRequiredViewAsType(source, R.id.couponNumLl_editCoupons, "field 'couponNumLl_editCoupons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be collected while the fragment object lives on.
    // After this, any use of these fields fails with a NullPointerException.
    target.title_editCoupons = null;
    target.merchantLogoLCV_editCoupons = null;
    target.merchantNameLCV_editCoupons = null;
    target.couponColorLCV_editCoupons = null;
    target.couponNameLCV_editCoupons = null;
    target.couponMoneyLCV_editCoupons = null;
    target.couponLowCostLCV_editCoupons = null;
    target.sendNumLCV_editCoupons = null;
    target.fromTv_editCoupons = null;
    target.toTv_editCoupons = null;
    target.customerLCV_editCoupons = null;
    target.noticeForUseLCV_editCoupons = null;
    target.submitAuditBtn_editCoupons = null;
    target.detailLl_editCoupons = null;
    target.setValidBtn_editCoupons = null;
    target.refactorCouponsBtn_editCoupons = null;
    target.slideLayer_editCoupons = null;
    target.title_slidingLayer_editCoupons = null;
    target.contentEt_slidingLayer_editCoupons = null;
    target.lengthTv_slidingLayer_editCoupons = null;
    target.takeNumTv_editCoupons = null;
    target.usedNumTv_editCoupons = null;
    target.remainNumTv_editCoupons = null;
    target.couponNumLl_editCoupons = null;

    // Listeners are removed before the references are dropped because the views may outlive this
    // binding, and each listener holds the fragment.
    fromTvView.setOnClickListener(null);
    fromTvView = null;
    toTvView.setOnClickListener(null);
    toTvView = null;
    submitAuditBtnView.setOnClickListener(null);
    submitAuditBtnView = null;
    setValidBtnView.setOnClickListener(null);
    setValidBtnView = null;
    refactorCouponsBtnView.setOnClickListener(null);
    refactorCouponsBtnView = null;
  }
}
