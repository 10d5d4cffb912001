/*
 * ButterKnife binding for PromoteCodeActivity. It finds all_tocode, all_select, cancel_select,
 * promote_checkbox and promptly_create under the root and gives each a debounced listener that
 * forwards the clicked view to onClick. Each view is kept in its own field so unbind() can remove
 * its listener; the binding writes no view fields on the activity. unbind() runs once only, and
 * after it the views no longer call into the activity.
 */
package com.zentetec.app.way.ui.minapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Routes taps on the five selection and create controls to PromoteCodeActivity.onClick(View),
 * which tells them apart by id.
 */
public class PromoteCodeActivity_ViewBinding implements Unbinder {
  private PromoteCodeActivity target;

  /**
   * The constructor fills these fields in lookup order. All of them are non-null when unbind()
   * runs, because any failed lookup throws before construction finishes.
   */
  private View view2131690406;

  private View view2131690407;

  private View view2131690408;

  private View view2131690409;

  private View view2131690410;

  @UiThread
  public PromoteCodeActivity_ViewBinding(PromoteCodeActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteCodeActivity_ViewBinding(final PromoteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup order matters only for errors. The first missing id stops construction, and listeners
    // already set on earlier views stay attached with no binding to remove them.
    view = Utils.findRequiredView(source, R.id.all_tocode, "method 'onClick'");
    view2131690406 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives every control's view, so p0 is the only thing that tells the
        // five calls apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select, "method 'onClick'");
    view2131690407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_select, "method 'onClick'");
    view2131690408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promote_checkbox, "method 'onClick'");
    view2131690409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promptly_create, "method 'onClick'");
    view2131690410 = view;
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
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled. In the reverse order there would be no
    // reference left to clear it through.
    view2131690406.setOnClickListener(null);
    view2131690406 = null;
    view2131690407.setOnClickListener(null);
    view2131690407 = null;
    view2131690408.setOnClickListener(null);
    view2131690408 = null;
    view2131690409.setOnClickListener(null);
    view2131690409 = null;
    view2131690410.setOnClickListener(null);
    view2131690410 = null;
  }
}
