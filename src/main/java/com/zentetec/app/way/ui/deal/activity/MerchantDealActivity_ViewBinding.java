/*
 * Connects MerchantDealActivity's layout to the activity. The constructor finds each view by id
 * and stores it in an activity field, and on seven of the views it attaches click listeners that
 * call activity methods such as refund(), returnTop() and confirmBtn(). The views that carry
 * listeners are also kept in this object's own fields so that unbind() can detach those listeners
 * later. unbind() nulls every activity field set here, removes the listeners and may run only
 * once. A lookup throws if an id is absent or the view has the wrong class, so construction must
 * follow inflation of the full layout, including both sliding layers and the sticky header.
 */
package com.zentetec.app.way.ui.deal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.stickyitem.StickyHeadContainer;

public class MerchantDealActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind() call is detected.
   */
  private MerchantDealActivity target;

  /**
   * Views that carry click listeners, kept so that unbind() can remove each listener; only the
   * first three also back activity fields.
   */
  private View deleteIvSearchFilterDealView;
  private View refundBtnMerchantDealView;
  private View topIvDealView;
  private View backIvFilterDealView;
  private View backIvTitleTemplateFilterDealView;
  private View resetBtnFilterDealView;
  private View confirmBtnFilterDealView;

  @UiThread
  public MerchantDealActivity_ViewBinding(MerchantDealActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDealActivity_ViewBinding(final MerchantDealActivity target, View source) {
    this.target = target;

    target.title_deal = Utils
        .findRequiredViewAsType(source, R.id.title_deal, "field 'title_deal'",
            TemplateTitle.class);
    target.dealDetail_title = Utils.findRequiredViewAsType(source, R.id.dealDetail_title,
        "field 'dealDetail_title'", TemplateTitle.class);
    target.srl_deal = Utils.findRequiredViewAsType(source, R.id.srl_deal, "field 'srl_deal'",
        SwipeRefreshLayout.class);
    target.dealRv_deal = Utils
        .findRequiredViewAsType(source, R.id.dealRv_deal, "field 'dealRv_deal'",
            RecyclerView.class);
    // The sticky head container is bound on its own; leftTv_stickyHead and rightTv_stickyHead are
    // found later from the same root, not from inside it.
    target.shc_deal = Utils
        .findRequiredViewAsType(source, R.id.shc_deal, "field 'shc_deal'",
            StickyHeadContainer.class);
    target.noDataHintData_deal = Utils
        .findRequiredViewAsType(source, R.id.noDataHintData_deal, "field 'noDataHintData_deal'",
            HintDataLayout.class);
    target.slideLayer_deal = Utils
        .findRequiredViewAsType(source, R.id.slideLayer_deal, "field 'slideLayer_deal'",
            SlidingLayer.class);
    target.slideLayer_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.slideLayer_filterDeal, "field 'slideLayer_filterDeal'",
            SlidingLayer.class);
    target.cashierRv_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.cashierRv_filterDeal, "field 'cashierRv_filterDeal'",
            RecyclerView.class);
    target.amountTv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.amountTv_merchantDeal, "field 'amountTv_merchantDeal'",
            TextView.class);
    target.dateLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.dateLcv_merchantDeal, "field 'dateLcv_merchantDeal'",
            LineControllerView.class);
    target.tradeNumLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.tradeNumLcv_merchantDeal,
            "field 'tradeNumLcv_merchantDeal'", LineControllerView.class);
    target.cashierLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.cashierLcv_merchantDeal,
            "field 'cashierLcv_merchantDeal'", LineControllerView.class);
    target.payWayLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.payWayLcv_merchantDeal, "field 'payWayLcv_merchantDeal'",
            LineControllerView.class);
    target.payStatusLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.payStatusLcv_merchantDeal,
            "field 'payStatusLcv_merchantDeal'", LineControllerView.class);
    target.refundMoneyLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.refundMoneyLcv_merchantDeal,
            "field 'refundMoneyLcv_merchantDeal'", LineControllerView.class);
    target.startTimeLcv_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.startTimeLcv_filterDeal, "field 'startTimeLcv_filterDeal'",
            LineControllerView.class);
    target.endTimeLcv_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.endTimeLcv_filterDeal, "field 'endTimeLcv_filterDeal'",
            LineControllerView.class);
    target.jmtRemarkLcv_merchantDeal = Utils
        .findRequiredViewAsType(source, R.id.jmtRemarkLcv_merchantDeal,
            "field 'jmtRemarkLcv_merchantDeal'", LineControllerView.class);
    target.searchEt_search_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.searchEt_search_filterDeal,
            "field 'searchEt_search_filterDeal'", EditText.class);
    // findRequiredView plus castView is used instead of a single typed lookup because the untyped
    // view is also needed for the listener; the description names both the field and the method,
    // so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.deleteIv_search_filterDeal,
        "field 'deleteIv_search_filterDeal' and method 'deleteOrderNum'");
    target.deleteIv_search_filterDeal = Utils
        .castView(view, R.id.deleteIv_search_filterDeal, "field 'deleteIv_search_filterDeal'",
            ImageView.class);
    deleteIvSearchFilterDealView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // posted after the first one, so a quick double tap calls deleteOrderNum() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps working
        // and keeps the activity reachable until unbind() removes it.
        target.deleteOrderNum();
      }
    });
    // view is reused for each listener view, so its value must be stored in the matching field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.refundBtn_merchantDeal,
        "field 'refundBtn_merchantDeal' and method 'refund'");
    target.refundBtn_merchantDeal = Utils
        .castView(view, R.id.refundBtn_merchantDeal, "field 'refundBtn_merchantDeal'",
            Button.class);
    refundBtnMerchantDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    target.progressBar = Utils
        .findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
            ProgressBar.class);
    target.progressBar_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.progressBar_filterDeal, "field 'progressBar_filterDeal'",
            ProgressBar.class);
    // The four radio groups of the filter layer are bound only as fields; no selection listener is
    // attached here.
    target.payWaysRg_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.payWaysRg_filterDeal, "field 'payWaysRg_filterDeal'",
            MultiLineRadioGroup.class);
    target.payTimeRg_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.payTimeRg_filterDeal, "field 'payTimeRg_filterDeal'",
            MultiLineRadioGroup.class);
    target.payToolsRg_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.payToolsRg_filterDeal, "field 'payToolsRg_filterDeal'",
            MultiLineRadioGroup.class);
    target.payStatusRg_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.payStatusRg_filterDeal, "field 'payStatusRg_filterDeal'",
            MultiLineRadioGroup.class);
    target.hintData_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.hintData_filterDeal, "field 'hintData_filterDeal'",
            HintDataLayout.class);
    // Same pattern as above: the top button is both an activity field and the click target for
    // returnTop().
    view = Utils.findRequiredView(source, R.id.topIv_deal, "field 'topIv_deal' and method 'returnTop'");
    target.topIv_deal = Utils.castView(view, R.id.topIv_deal, "field 'topIv_deal'", ImageView.class);
    topIvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnTop();
      }
    });
    target.leftTv_stickyHead = Utils
        .findRequiredViewAsType(source, R.id.leftTv_stickyHead, "field 'leftTv_stickyHead'",
            TextView.class);
    target.rightTv_stickyHead = Utils
        .findRequiredViewAsType(source, R.id.rightTv_stickyHead, "field 'rightTv_stickyHead'",
            TextView.class);
    target.cashierTv_filterDeal = Utils
        .findRequiredViewAsType(source, R.id.cashierTv_filterDeal, "field 'cashierTv_filterDeal'",
            TextView.class);
    // Only a listener is bound here; no activity field holds this view, so the description names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.backIv_filterDeal, "method 'backIvClick'");
    backIvFilterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backIvClick();
      }
    });
    // A second back view calls the same backIvClick() with no argument, so the activity cannot
    // tell from this call which one was tapped.
    view = Utils.findRequiredView(source, R.id.backIv_titleTemplate_filterDeal, "method 'backIvClick'");
    backIvTitleTemplateFilterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backIvClick();
      }
    });
    // Reset and confirm follow the listener-only pattern; each needs its own stored view because
    // unbind() clears listeners one view at a time.
    view = Utils.findRequiredView(source, R.id.resetBtn_filterDeal, "method 'resetBtn'");
    resetBtnFilterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn_filterDeal, "method 'confirmBtn'");
    confirmBtnFilterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared; a second call finds
    // null and throws IllegalStateException.
    MerchantDealActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls each of the activity fields the constructor set, so the activity no longer points at
    // this layout's views.
    target.title_deal = null;
    target.dealDetail_title = null;
    target.srl_deal = null;
    target.dealRv_deal = null;
    target.shc_deal = null;
    target.noDataHintData_deal = null;
    target.slideLayer_deal = null;
    target.slideLayer_filterDeal = null;
    target.cashierRv_filterDeal = null;
    target.amountTv_merchantDeal = null;
    target.dateLcv_merchantDeal = null;
    target.tradeNumLcv_merchantDeal = null;
    target.cashierLcv_merchantDeal = null;
    target.payWayLcv_merchantDeal = null;
    target.payStatusLcv_merchantDeal = null;
    target.refundMoneyLcv_merchantDeal = null;
    target.startTimeLcv_filterDeal = null;
    target.endTimeLcv_filterDeal = null;
    target.jmtRemarkLcv_merchantDeal = null;
    target.searchEt_search_filterDeal = null;
    target.deleteIv_search_filterDeal = null;
    target.refundBtn_merchantDeal = null;
    target.progressBar = null;
    target.progressBar_filterDeal = null;
    target.payWaysRg_filterDeal = null;
    target.payTimeRg_filterDeal = null;
    target.payToolsRg_filterDeal = null;
    target.payStatusRg_filterDeal = null;
    target.hintData_filterDeal = null;
    target.topIv_deal = null;
    target.leftTv_stickyHead = null;
    target.rightTv_stickyHead = null;
    target.cashierTv_filterDeal = null;

    // Listeners are removed because each one captures the activity; these stored views are never
    // null here, since a binding exists only if every lookup in the constructor succeeded.
    deleteIvSearchFilterDealView.setOnClickListener(null);
    deleteIvSearchFilterDealView = null;
    refundBtnMerchantDealView.setOnClickListener(null);
    refundBtnMerchantDealView = null;
    topIvDealView.setOnClickListener(null);
    topIvDealView = null;
    backIvFilterDealView.setOnClickListener(null);
    backIvFilterDealView = null;
    backIvTitleTemplateFilterDealView.setOnClickListener(null);
    backIvTitleTemplateFilterDealView = null;
    resetBtnFilterDealView.setOnClickListener(null);
    resetBtnFilterDealView = null;
    confirmBtnFilterDealView.setOnClickListener(null);
    confirmBtnFilterDealView = null;
  }
}
