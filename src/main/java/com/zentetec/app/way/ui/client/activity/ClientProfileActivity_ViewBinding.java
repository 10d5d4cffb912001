/*
 * Binds the eight views of the client profile screen to fields of ClientProfileActivity with
 * ButterKnife, and clears them again. A constructor looks up each id under a source view and casts
 * it to TemplateTitle or LineControllerView. unbind nulls every field so the activity stops
 * holding the views, and it can run only once per binding.
 */
package com.zentetec.app.way.ui.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class ClientProfileActivity_ViewBinding implements Unbinder {
  private ClientProfileActivity target;

  @UiThread
  public ClientProfileActivity_ViewBinding(ClientProfileActivity target) {
    // With no source given, the lookup root is the window's decor view, so the activity's content
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientProfileActivity_ViewBinding(ClientProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name goes into that error message.
    target.title_clientProfile = Utils.findRequiredViewAsType(source, R.id.title_clientProfile, "field 'title_clientProfile'", TemplateTitle.class);
    target.staffNameLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.staffNameLcv_clientProfile, "field 'staffNameLcv_clientProfile'", LineControllerView.class);
    target.nameLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.nameLcv_clientProfile, "field 'nameLcv_clientProfile'", LineControllerView.class);
    target.NoOrPhoneLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.NoOrPhoneLcv_clientProfile, "field 'NoOrPhoneLcv_clientProfile'", LineControllerView.class);
    target.typeLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.typeLcv_clientProfile, "field 'typeLcv_clientProfile'", LineControllerView.class);
    target.tradeOrLocLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.tradeOrLocLcv_clientProfile, "field 'tradeOrLocLcv_clientProfile'", LineControllerView.class);
    target.addressOrDetailLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.addressOrDetailLcv_clientProfile, "field 'addressOrDetailLcv_clientProfile'", LineControllerView.class);
    target.detailOrDateLcv_clientProfile = Utils.findRequiredViewAsType(source, R.id.detailOrDateLcv_clientProfile, "field 'detailOrDateLcv_clientProfile'", LineControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientProfileActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_clientProfile = null;
    target.staffNameLcv_clientProfile = null;
    target.nameLcv_clientProfile = null;
    target.NoOrPhoneLcv_clientProfile = null;
    target.typeLcv_clientProfile = null;
    target.tradeOrLocLcv_clientProfile = null;
    target.addressOrDetailLcv_clientProfile = null;
    target.detailOrDateLcv_clientProfile = null;
  }
}
