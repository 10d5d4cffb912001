/*
 * Binds the date and amount text views of one deal detail row to
 * ClientDealDetailAdapter.ViewHolder with ButterKnife lookups inside the row view, and clears both
 * fields and the target on unbind.
 */
package com.zentetec.app.way.ui.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class ClientDealDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientDealDetailAdapter.ViewHolder target;

  @UiThread
  public ClientDealDetailAdapter$ViewHolder_ViewBinding(ClientDealDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTv_item_detail = Utils.findRequiredViewAsType(source, R.id.dateTv_item_detail, "field 'dateTv_item_detail'", TextView.class);
    target.moneyTv_item_detail = Utils.findRequiredViewAsType(source, R.id.moneyTv_item_detail, "field 'moneyTv_item_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDealDetailAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws IllegalStateException because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv_item_detail = null;
    target.moneyTv_item_detail = null;
  }
}
