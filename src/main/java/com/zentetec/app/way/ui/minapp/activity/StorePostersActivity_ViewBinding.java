/*
 * Wires the save_photo view to StorePostersActivity.onClick through a debouncing click listener
 * and removes that wiring on unbind.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class StorePostersActivity_ViewBinding implements Unbinder {
  private StorePostersActivity target;

  private View view2131690106;

  @UiThread
  public StorePostersActivity_ViewBinding(StorePostersActivity target) {
    // Without a source view, the window's decor view is searched for save_photo.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePostersActivity_ViewBinding(final StorePostersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if save_photo is missing, naming onClick in its message.
    view = Utils.findRequiredView(source, R.id.save_photo, "method 'onClick'");
    view2131690106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops its reference to the activity.
    view2131690106.setOnClickListener(null);
    view2131690106 = null;
  }
}
