/*
 * Binds the activity's RecyclerView field to the view with id rv_switchShop and clears it again on
 * unbind. The first unbind nulls the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class SwitchShopActivity_ViewBinding implements Unbinder {
  private SwitchShopActivity target;

  @UiThread
  public SwitchShopActivity_ViewBinding(SwitchShopActivity target) {
    // With no explicit source view, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchShopActivity_ViewBinding(SwitchShopActivity target, View source) {
    this.target = target;

    target.rv_switchShop = Utils.findRequiredViewAsType(source, R.id.rv_switchShop, "field 'rv_switchShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_switchShop = null;
  }
}
