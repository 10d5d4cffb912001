/*
 * Binds a SpecAdapter row holder's four views from its item view and later clears them. The
 * constructor looks each one up by id and stores it on the holder. unbind drops the holder
 * reference first, then nulls the same four fields.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TagGroup;

public class SpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecAdapter.ViewHolder target;

  @UiThread
  public SpecAdapter$ViewHolder_ViewBinding(SpecAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type, and the quoted string names the field in that error.
    target.spinner_spec = Utils.findRequiredViewAsType(source, R.id.spinner_spec, "field 'spinner_spec'", Spinner.class);
    target.removeIv_spec = Utils.findRequiredViewAsType(source, R.id.removeIv_spec, "field 'removeIv_spec'", ImageView.class);
    target.valueTag_spec = Utils.findRequiredViewAsType(source, R.id.valueTag_spec, "field 'valueTag_spec'", TagGroup.class);
    target.confirmTv_spec = Utils.findRequiredViewAsType(source, R.id.confirmTv_spec, "field 'confirmTv_spec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_spec = null;
    target.removeIv_spec = null;
    target.valueTag_spec = null;
    target.confirmTv_spec = null;
  }
}
