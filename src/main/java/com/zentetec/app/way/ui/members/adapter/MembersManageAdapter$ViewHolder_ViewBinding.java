/*
 * Fills the avatar, name/phone and money views of one member row into its ViewHolder by id, and
 * nulls them again in unbind, which throws if called twice.
 */
package com.zentetec.app.way.ui.members.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

public class MembersManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MembersManageAdapter.ViewHolder target;

  @UiThread
  public MembersManageAdapter$ViewHolder_ViewBinding(MembersManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only within the row view passed as source, so these ids must exist in the row
    // layout. A missing id or a wrong view type throws.
    target.avatarIv_members = Utils.findRequiredViewAsType(source, R.id.avatarIv_members, "field 'avatarIv_members'", RoundedImageView.class);
    target.namePhoneTv_members = Utils.findRequiredViewAsType(source, R.id.namePhoneTv_members, "field 'namePhoneTv_members'", TextView.class);
    target.moneyTv_members = Utils.findRequiredViewAsType(source, R.id.moneyTv_members, "field 'moneyTv_members'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind on this object fail at the check above.
    this.target = null;

    target.avatarIv_members = null;
    target.namePhoneTv_members = null;
    target.moneyTv_members = null;
  }
}
