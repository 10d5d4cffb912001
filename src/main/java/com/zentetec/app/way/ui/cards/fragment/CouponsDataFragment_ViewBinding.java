/*
 * Binds the title, tab strip and pager fields of CouponsDataFragment from its inflated layout and
 * nulls them again on unbind. No click handlers are bound here, because the fragment wires the
 * title action itself.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class CouponsDataFragment_ViewBinding implements Unbinder {
  private CouponsDataFragment target;

  @UiThread
  public CouponsDataFragment_ViewBinding(CouponsDataFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so after construction
    // none of the three fields is null.
    target.title_couponsData = Utils.findRequiredViewAsType(source, R.id.title_couponsData, "field 'title_couponsData'", TemplateTitle.class);
    target.tab_couponsData = Utils.findRequiredViewAsType(source, R.id.tab_couponsData, "field 'tab_couponsData'", SlidingTabLayout.class);
    target.vp_couponsData = Utils.findRequiredViewAsType(source, R.id.vp_couponsData, "field 'vp_couponsData'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsDataFragment target = this.target;
    // unbind clears target first, so a repeated call fails with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_couponsData = null;
    target.tab_couponsData = null;
    target.vp_couponsData = null;
  }
}
