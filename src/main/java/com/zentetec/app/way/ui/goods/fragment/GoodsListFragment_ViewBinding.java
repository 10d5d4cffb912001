/*
 * Connects GoodsListFragment's refresh layout, list, progress bar and search hint to their views
 * in the layout, and clears them again on unbind. The constructor throws if any id is missing or
 * its view has a different type, so a successful binding leaves all four fields non-null. Because
 * no click listeners are attached, unbind only needs to null the fragment's fields and drop its
 * own target reference.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.srl_goodsManage = Utils.findRequiredViewAsType(source, R.id.srl_goodsManage, "field 'srl_goodsManage'", SwipeRefreshLayout.class);
    target.rv_goodsManage = Utils.findRequiredViewAsType(source, R.id.rv_goodsManage, "field 'rv_goodsManage'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.search_hintData_goodsManage = Utils.findRequiredViewAsType(source, R.id.search_hintData_goodsManage, "field 'search_hintData_goodsManage'", HintDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_goodsManage = null;
    target.rv_goodsManage = null;
    target.progressBar = null;
    target.search_hintData_goodsManage = null;
  }
}
