/*
 * Butter Knife binding for StoreShowImgActivity: the constructor finds the save_commit view and
 * routes its clicks through a debouncing listener to the activity's onClick, and unbind drops the
 * listener and the activity reference. The single-argument constructor binds against the window's
 * decor view.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class StoreShowImgActivity_ViewBinding implements Unbinder {
  private StoreShowImgActivity target;

  private View saveCommitView;

  @UiThread
  public StoreShowImgActivity_ViewBinding(StoreShowImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreShowImgActivity_ViewBinding(StoreShowImgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no save_commit view; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.save_commit, "method 'onClick'");
    saveCommitView = view;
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
    // A second unbind fails with IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    saveCommitView.setOnClickListener(null);
    saveCommitView = null;
  }
}
