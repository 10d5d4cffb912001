/*
 * Connects TaiqianActivity's annotated fields to views found in a source view and sends taps on
 * the save button to saveScreenShot. unbind nulls the four fields and detaches the button
 * listener, and it throws if called a second time.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.CirclePageIndicator;
import com.zentetec.app.way.widget.TemplateTitle;

public class TaiqianActivity_ViewBinding implements Unbinder {
  private TaiqianActivity target;

  /**
   * Kept only so unbind can remove the save button's click listener.
   */
  private View view2131690118;

  @UiThread
  public TaiqianActivity_ViewBinding(TaiqianActivity target) {
    // Without a source, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiqianActivity_ViewBinding(final TaiqianActivity target, View source) {
    this.target = target;

    target.title_taiQian = Utils.findRequiredViewAsType(source, R.id.title_taiQian, "field 'title_taiQian'", TemplateTitle.class);
    View view;
    // Fetched untyped so one instance serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.saveBtn_taiQian, "field 'saveBtn_taiQian' and method 'saveScreenShot'");
    target.saveBtn_taiQian = Utils.castView(view, R.id.saveBtn_taiQian, "field 'saveBtn_taiQian'", Button.class);
    view2131690118 = view;
    // Debouncing drops taps that follow too quickly, so a fast double tap triggers a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveScreenShot();
      }
    });
    target.pageIndicator_taiQian = Utils.findRequiredViewAsType(source, R.id.pageIndicator_taiQian, "field 'pageIndicator_taiQian'", CirclePageIndicator.class);
    target.vp_taiQian = Utils.findRequiredViewAsType(source, R.id.vp_taiQian, "field 'vp_taiQian'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiqianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_taiQian = null;
    target.saveBtn_taiQian = null;
    target.pageIndicator_taiQian = null;
    target.vp_taiQian = null;

    // Removing the listener drops its reference to the activity, along with the cleared fields.
    view2131690118.setOnClickListener(null);
    view2131690118 = null;
  }
}
