/*
 * Binds PhotoDescFragment's view fields for ButterKnife. The constructor looks up each required
 * view by id in the inflated layout and assigns it to the fragment, and it wires the add button's
 * clicks to pickImage. unbind reverses this, nulling the fields and detaching that click listener;
 * the button view is kept in a field so the listener can be removed.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.TemplateTitle;

public class PhotoDescFragment_ViewBinding implements Unbinder {
  private PhotoDescFragment target;

  private View view2131690368;

  @UiThread
  public PhotoDescFragment_ViewBinding(final PhotoDescFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, with a message
    // naming the field.
    target.title_photoDesc = Utils.findRequiredViewAsType(source, R.id.title_photoDesc, "field 'title_photoDesc'", TemplateTitle.class);
    target.rv_photoDesc = Utils.findRequiredViewAsType(source, R.id.rv_photoDesc, "field 'rv_photoDesc'", RecyclerView.class);
    target.hintData_photoDesc = Utils.findRequiredViewAsType(source, R.id.hintData_photoDesc, "field 'hintData_photoDesc'", HintDataLayout.class);
    target.dataIv_hintData = Utils.findRequiredViewAsType(source, R.id.dataIv_hintData, "field 'dataIv_hintData'", ImageView.class);
    target.dataTv_hintData = Utils.findRequiredViewAsType(source, R.id.dataTv_hintData, "field 'dataTv_hintData'", TextView.class);
    // One view serves both the field and the pickImage click, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.fab_photoDesc, "field 'mFloatingActionButton' and method 'pickImage'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab_photoDesc, "field 'mFloatingActionButton'", FloatingActionButton.class);
    view2131690368 = view;
    // The debouncing listener collapses rapid repeated taps, so one burst opens the pick popup
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDescFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_photoDesc = null;
    target.rv_photoDesc = null;
    target.hintData_photoDesc = null;
    target.dataIv_hintData = null;
    target.dataTv_hintData = null;
    target.mFloatingActionButton = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    view2131690368.setOnClickListener(null);
    view2131690368 = null;
  }
}
