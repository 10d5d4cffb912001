/*
 * Binds CardsMainFragment's single grid field from the inflated layout and clears it on unbind. No
 * click bindings are made here, because the fragment sets its own item listener.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class CardsMainFragment_ViewBinding implements Unbinder {
  private CardsMainFragment target;

  @UiThread
  public CardsMainFragment_ViewBinding(CardsMainFragment target, View source) {
    this.target = target;

    target.gv_cardsManage = Utils.findRequiredViewAsType(source, R.id.gv_cardsManage, "field 'gv_cardsManage'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsMainFragment target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_cardsManage = null;
  }
}
