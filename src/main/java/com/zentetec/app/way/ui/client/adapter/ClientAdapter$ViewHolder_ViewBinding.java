/*
 * Holds the ButterKnife bindings for one row of the client list. The constructor fills the icon
 * and the four text fields of ClientAdapter.ViewHolder from the row view, and unbind clears them
 * along with the stored target.
 */
package com.zentetec.app.way.ui.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class ClientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientAdapter.ViewHolder target;

  /**
   * source is the inflated row itself, so each id is looked up only inside that row; a missing id
   * or a view of another type throws.
   */
  @UiThread
  public ClientAdapter$ViewHolder_ViewBinding(ClientAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_item_client = Utils.findRequiredViewAsType(source, R.id.iv_item_client, "field 'iv_item_client'", ImageView.class);
    target.nameTv_item_client = Utils.findRequiredViewAsType(source, R.id.nameTv_item_client, "field 'nameTv_item_client'", TextView.class);
    target.dateTv_item_client = Utils.findRequiredViewAsType(source, R.id.dateTv_item_client, "field 'dateTv_item_client'", TextView.class);
    target.recommendNameTv_item_client = Utils.findRequiredViewAsType(source, R.id.recommendNameTv_item_client, "field 'recommendNameTv_item_client'", TextView.class);
    target.amountTv_item_client = Utils.findRequiredViewAsType(source, R.id.amountTv_item_client, "field 'amountTv_item_client'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientAdapter.ViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a repeat call fail here rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_client = null;
    target.nameTv_item_client = null;
    target.dateTv_item_client = null;
    target.recommendNameTv_item_client = null;
    target.amountTv_item_client = null;
  }
}
