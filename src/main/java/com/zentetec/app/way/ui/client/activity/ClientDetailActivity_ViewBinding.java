/*
 * Connects ClientDetailActivity's fields to the views of its layout, wires three click handlers,
 * and undoes both in unbind. The constructor looks up each id under a root view and throws if a
 * required view is missing or has the wrong type. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind can run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.zentetec.app.way.ui.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

public class ClientDetailActivity_ViewBinding implements Unbinder {
  private ClientDetailActivity target;

  private View calendarTvView;

  private View checkDealTvView;

  private View profileLlView;

  @UiThread
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the id is missing or the view
    // has another type.
    target.title_clientDetail = Utils.findRequiredViewAsType(source, R.id.title_clientDetail, "field 'title_clientDetail'", TemplateTitle.class);
    target.iv_clientDetail = Utils.findRequiredViewAsType(source, R.id.iv_clientDetail, "field 'iv_clientDetail'", ImageView.class);
    target.clientNameTv_clientDetail = Utils.findRequiredViewAsType(source, R.id.clientNameTv_clientDetail, "field 'clientNameTv_clientDetail'", TextView.class);
    target.recommendNameTv_clientDetail = Utils.findRequiredViewAsType(source, R.id.recommendNameTv_clientDetail, "field 'recommendNameTv_clientDetail'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // kept in calendarTvView, and given the click listener.
    view = Utils.findRequiredView(source, R.id.calendarTv_clientDetail, "field 'calendarTv_clientDetail' and method 'clickDate'");
    target.calendarTv_clientDetail = Utils.castView(view, R.id.calendarTv_clientDetail, "field 'calendarTv_clientDetail'", TextView.class);
    calendarTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives before clicks are
    // enabled again, so a quick double tap calls clickDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDate();
      }
    });
    target.calendarCb_clientDetail = Utils.findRequiredViewAsType(source, R.id.calendarCb_clientDetail, "field 'calendarCb_clientDetail'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.checkDealTv_clientDetail, "field 'checkDealTv_clientDetail' and method 'checkDeal'");
    target.checkDealTv_clientDetail = Utils.castView(view, R.id.checkDealTv_clientDetail, "field 'checkDealTv_clientDetail'", TextView.class);
    checkDealTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDeal();
      }
    });
    target.dealMoneyTv_clientDetail = Utils.findRequiredViewAsType(source, R.id.dealMoneyTv_clientDetail, "field 'dealMoneyTv_clientDetail'", TextView.class);
    target.dealCountTv_clientDetail = Utils.findRequiredViewAsType(source, R.id.dealCountTv_clientDetail, "field 'dealCountTv_clientDetail'", TextView.class);
    target.payWayRv_clientDetail = Utils.findRequiredViewAsType(source, R.id.payWayRv_clientDetail, "field 'payWayRv_clientDetail'", RecyclerView.class);
    target.slideLayer_dealDetail = Utils.findRequiredViewAsType(source, R.id.slideLayer_dealDetail, "field 'slideLayer_dealDetail'", SlidingLayer.class);
    target.moneyTv_dealDetail = Utils.findRequiredViewAsType(source, R.id.moneyTv_dealDetail, "field 'moneyTv_dealDetail'", TextView.class);
    target.rv_dealDetail = Utils.findRequiredViewAsType(source, R.id.rv_dealDetail, "field 'rv_dealDetail'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The profile row has no field, only a click handler, so the view is kept just so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.profileLl_clientDetail, "method 'clickProfile'");
    profileLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind fail at the
    // check above instead of touching cleared fields.
    ClientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_clientDetail = null;
    target.iv_clientDetail = null;
    target.clientNameTv_clientDetail = null;
    target.recommendNameTv_clientDetail = null;
    target.calendarTv_clientDetail = null;
    target.calendarCb_clientDetail = null;
    target.checkDealTv_clientDetail = null;
    target.dealMoneyTv_clientDetail = null;
    target.dealCountTv_clientDetail = null;
    target.payWayRv_clientDetail = null;
    target.slideLayer_dealDetail = null;
    target.moneyTv_dealDetail = null;
    target.rv_dealDetail = null;
    target.progressBar = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    calendarTvView.setOnClickListener(null);
    calendarTvView = null;
    checkDealTvView.setOnClickListener(null);
    checkDealTvView = null;
    profileLlView.setOnClickListener(null);
    profileLlView = null;
  }
}
