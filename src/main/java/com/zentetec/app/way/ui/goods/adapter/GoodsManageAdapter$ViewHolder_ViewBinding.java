/*
 * Finds the eleven views of one goods row inside the inflated item and stores them in the fields
 * of GoodsManageAdapter.ViewHolder, then nulls those same fields on unbind. Every lookup searches
 * within source, so the constructor must receive the row's root view. A missing id, or a view of
 * another type, stops construction with an exception naming the field. unbind can run only once:
 * it clears target first, so a second call sees null and throws.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class GoodsManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsManageAdapter.ViewHolder target;

  @UiThread
  public GoodsManageAdapter$ViewHolder_ViewBinding(GoodsManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup only reads source and does not depend on the others. Adding a bound view takes
    // one line here and a matching null assignment in unbind.
    target.goodLl_goodsManage = Utils.findRequiredViewAsType(source, R.id.goodLl_goodsManage, "field 'goodLl_goodsManage'", LinearLayout.class);
    target.cb_goodsManage = Utils.findRequiredViewAsType(source, R.id.cb_goodsManage, "field 'cb_goodsManage'", CheckBox.class);
    target.goodIv_goodsManage = Utils.findRequiredViewAsType(source, R.id.goodIv_goodsManage, "field 'goodIv_goodsManage'", ImageView.class);
    target.goodTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.goodTv_goodsManage, "field 'goodTv_goodsManage'", TextView.class);
    target.priceTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.priceTv_goodsManage, "field 'priceTv_goodsManage'", TextView.class);
    target.repertoryTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.repertoryTv_goodsManage, "field 'repertoryTv_goodsManage'", TextView.class);
    target.salesTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.salesTv_goodsManage, "field 'salesTv_goodsManage'", TextView.class);
    target.editTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.editTv_goodsManage, "field 'editTv_goodsManage'", TextView.class);
    target.putInTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.putInTv_goodsManage, "field 'putInTv_goodsManage'", TextView.class);
    target.deleteTv_goodsManage = Utils.findRequiredViewAsType(source, R.id.deleteTv_goodsManage, "field 'deleteTv_goodsManage'", TextView.class);
    target.ll_goodsManageItem = Utils.findRequiredViewAsType(source, R.id.ll_goodsManageItem, "field 'll_goodsManageItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageAdapter.ViewHolder target = this.target;
    // Without this guard, the field writes below would fail with a NullPointerException instead of
    // this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodLl_goodsManage = null;
    target.cb_goodsManage = null;
    target.goodIv_goodsManage = null;
    target.goodTv_goodsManage = null;
    target.priceTv_goodsManage = null;
    target.repertoryTv_goodsManage = null;
    target.salesTv_goodsManage = null;
    target.editTv_goodsManage = null;
    target.putInTv_goodsManage = null;
    target.deleteTv_goodsManage = null;
    target.ll_goodsManageItem = null;
  }
}
