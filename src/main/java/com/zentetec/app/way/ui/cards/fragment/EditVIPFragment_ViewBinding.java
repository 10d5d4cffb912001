/*
 * Binds the views of an EditVIPFragment layout to the fragment's fields through ButterKnife and
 * sends clicks on the submit button to submitVipCard. The constructor looks up each id under the
 * inflated source view on the UI thread. It throws at the first id that is absent or has the wrong
 * type, leaving earlier fields set. Only the submit button gets a listener, so it is the only view
 * this class keeps. unbind clears every field and that listener, and it can run only once.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditVIPFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private EditVIPFragment target;

  /**
   * Kept only so unbind can detach the click listener, which captures the fragment.
   */
  private View submitBtnView;

  /**
   * target is final because the anonymous listener below captures it. source must be the root that
   * contains every id looked up here.
   */
  @UiThread
  public EditVIPFragment_ViewBinding(final EditVIPFragment target, View source) {
    this.target = target;

    target.title_editVip = Utils.findRequiredViewAsType(source, R.id.title_editVip, "field 'title_editVip'", TemplateTitle.class);
    target.logoLCV_editVip = Utils.findRequiredViewAsType(source, R.id.logoLCV_editVip, "field 'logoLCV_editVip'", LineControllerView.class);
    target.merchantNameLCV_editVip = Utils.findRequiredViewAsType(source, R.id.merchantNameLCV_editVip, "field 'merchantNameLCV_editVip'", LineControllerView.class);
    target.vipCardNameLCV_editVip = Utils.findRequiredViewAsType(source, R.id.vipCardNameLCV_editVip, "field 'vipCardNameLCV_editVip'", LineControllerView.class);
    target.vipCardColoLCV_editVip = Utils.findRequiredViewAsType(source, R.id.vipCardColoLCV_editVip, "field 'vipCardColoLCV_editVip'", LineControllerView.class);
    // These EditText fields are only bound. This class attaches no text watchers or listeners to
    // them.
    target.sendIntegralEt1_editVip = Utils.findRequiredViewAsType(source, R.id.sendIntegralEt1_editVip, "field 'sendIntegralEt1_editVip'", EditText.class);
    target.sendIntegralEt2_editVip = Utils.findRequiredViewAsType(source, R.id.sendIntegralEt2_editVip, "field 'sendIntegralEt2_editVip'", EditText.class);
    target.perCostEt_editVip = Utils.findRequiredViewAsType(source, R.id.perCostEt_editVip, "field 'perCostEt_editVip'", EditText.class);
    target.perUseIntegralEt_editVip = Utils.findRequiredViewAsType(source, R.id.perUseIntegralEt_editVip, "field 'perUseIntegralEt_editVip'", EditText.class);
    target.deductionMoneyEt_editVip = Utils.findRequiredViewAsType(source, R.id.deductionMoneyEt_editVip, "field 'deductionMoneyEt_editVip'", EditText.class);
    target.sliverCardStartEt_editVip = Utils.findRequiredViewAsType(source, R.id.sliverCardStartEt_editVip, "field 'sliverCardStartEt_editVip'", EditText.class);
    target.sliverCardEndEt_editVip = Utils.findRequiredViewAsType(source, R.id.sliverCardEndEt_editVip, "field 'sliverCardEndEt_editVip'", EditText.class);
    // The gold and platinum start values are bound as TextView, unlike their EditText end values.
    // Because EditText extends TextView, either widget passes the type check.
    target.goldCardStartTv_editVip = Utils.findRequiredViewAsType(source, R.id.goldCardStartTv_editVip, "field 'goldCardStartTv_editVip'", TextView.class);
    target.goldCardEndEt_editVip = Utils.findRequiredViewAsType(source, R.id.goldCardEndEt_editVip, "field 'goldCardEndEt_editVip'", EditText.class);
    target.platCardStartTv_editVip = Utils.findRequiredViewAsType(source, R.id.platCardStartTv_editVip, "field 'platCardStartTv_editVip'", TextView.class);
    target.platCardEndEt_editVip = Utils.findRequiredViewAsType(source, R.id.platCardEndEt_editVip, "field 'platCardEndEt_editVip'", EditText.class);
    target.privilegeLCV_editVip = Utils.findRequiredViewAsType(source, R.id.privilegeLCV_editVip, "field 'privilegeLCV_editVip'", LineControllerView.class);
    target.sendNumLCV_editVip = Utils.findRequiredViewAsType(source, R.id.sendNumLCV_editVip, "field 'sendNumLCV_editVip'", LineControllerView.class);
    target.customerLCV_editVip = Utils.findRequiredViewAsType(source, R.id.customerLCV_editVip, "field 'customerLCV_editVip'", LineControllerView.class);
    target.noticeForUseLCV_editVip = Utils.findRequiredViewAsType(source, R.id.noticeForUseLCV_editVip, "field 'noticeForUseLCV_editVip'", LineControllerView.class);
    // Only the checkbox widgets are bound; their checked state is neither read nor set here.
    target.nameCb_editVip = Utils.findRequiredViewAsType(source, R.id.nameCb_editVip, "field 'nameCb_editVip'", CheckBox.class);
    target.birthdayCb_editVip = Utils.findRequiredViewAsType(source, R.id.birthdayCb_editVip, "field 'birthdayCb_editVip'", CheckBox.class);
    View view;
    // The submit button is found untyped first so the same instance serves as the Button field, as
    // the view kept for unbind and as the owner of the listener.
    view = Utils.findRequiredView(source, R.id.submitBtn_editVip, "field 'submitBtn_editVip' and method 'submitVipCard'");
    target.submitBtn_editVip = Utils.castView(view, R.id.submitBtn_editVip, "field 'submitBtn_editVip'", Button.class);
    submitBtnView = view;
    // Debouncing drops a second tap that lands before clicking is re-enabled, so a quick double
    // tap calls submitVipCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitVipCard();
      }
    });
    // The sliding-layer views must already be inside source when binding runs, because they are
    // found by the same lookups as the main form.
    target.slideLayer_editVip = Utils.findRequiredViewAsType(source, R.id.slideLayer_editVip, "field 'slideLayer_editVip'", SlidingLayer.class);
    target.title_slidingLayer_editVip = Utils.findRequiredViewAsType(source, R.id.title_slidingLayer_editVip, "field 'title_slidingLayer_editVip'", TemplateTitle.class);
    target.contentEt1_slidingLayer_editVip = Utils.findRequiredViewAsType(source, R.id.contentEt1_slidingLayer_editVip, "field 'contentEt1_slidingLayer_editVip'", EditText.class);
    target.contentEt2_slidingLayer_editVip = Utils.findRequiredViewAsType(source, R.id.contentEt2_slidingLayer_editVip, "field 'contentEt2_slidingLayer_editVip'", EditText.class);
    target.lengthTv_slidingLayer_editVip = Utils.findRequiredViewAsType(source, R.id.lengthTv_slidingLayer_editVip, "field 'lengthTv_slidingLayer_editVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the view hierarchy be collected even while the fragment instance
    // survives.
    target.title_editVip = null;
    target.logoLCV_editVip = null;
    target.merchantNameLCV_editVip = null;
    target.vipCardNameLCV_editVip = null;
    target.vipCardColoLCV_editVip = null;
    target.sendIntegralEt1_editVip = null;
    target.sendIntegralEt2_editVip = null;
    target.perCostEt_editVip = null;
    target.perUseIntegralEt_editVip = null;
    target.deductionMoneyEt_editVip = null;
    target.sliverCardStartEt_editVip = null;
    target.sliverCardEndEt_editVip = null;
    target.goldCardStartTv_editVip = null;
    target.goldCardEndEt_editVip = null;
    target.platCardStartTv_editVip = null;
    target.platCardEndEt_editVip = null;
    target.privilegeLCV_editVip = null;
    target.sendNumLCV_editVip = null;
    target.customerLCV_editVip = null;
    target.noticeForUseLCV_editVip = null;
    target.nameCb_editVip = null;
    target.birthdayCb_editVip = null;
    target.submitBtn_editVip = null;
    target.slideLayer_editVip = null;
    target.title_slidingLayer_editVip = null;
    target.contentEt1_slidingLayer_editVip = null;
    target.contentEt2_slidingLayer_editVip = null;
    target.lengthTv_slidingLayer_editVip = null;

    // The listener is removed before the reference is dropped because it holds the fragment and
    // the button may outlive this binding.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
