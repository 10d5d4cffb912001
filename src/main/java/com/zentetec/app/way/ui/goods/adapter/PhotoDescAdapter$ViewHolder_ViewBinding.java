/*
 * Finds the row's image view in the inflated item, stores it in PhotoDescAdapter.ViewHolder, and
 * nulls it on unbind. A missing or wrongly typed view throws while the holder is built, and a
 * second unbind throws because the first one clears target.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class PhotoDescAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoDescAdapter.ViewHolder target;

  @UiThread
  public PhotoDescAdapter$ViewHolder_ViewBinding(PhotoDescAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemIv_photoDesc = Utils.findRequiredViewAsType(source, R.id.itemIv_photoDesc, "field 'itemIv_photoDesc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDescAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv_photoDesc = null;
  }
}
