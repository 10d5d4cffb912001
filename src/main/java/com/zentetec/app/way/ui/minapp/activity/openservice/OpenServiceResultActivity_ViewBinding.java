/*
 * Wires the shengji view of an OpenServiceResultActivity to its onClick(View) and removes that
 * wiring again in unbind.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

public class OpenServiceResultActivity_ViewBinding implements Unbinder {
  private OpenServiceResultActivity target;

  private View view2131689952;

  @UiThread
  public OpenServiceResultActivity_ViewBinding(OpenServiceResultActivity target) {
    // With no explicit source view, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenServiceResultActivity_ViewBinding(final OpenServiceResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks shengji, and this string names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.shengji, "method 'onClick'");
    view2131689952 = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too closely, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131689952.setOnClickListener(null);
    view2131689952 = null;
  }
}
