/*
 * Finds three required views of AboutActivity, two LineControllerView rows and a TextView, and
 * assigns them to the activity's fields. The search starts from the given root, or from the
 * window's decor view. findRequiredViewAsType throws while binding if an id is absent or its view
 * has another type. unbind() may run only once; it nulls the fields so the activity no longer
 * holds these views.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;

/**
 * Binds the version and hotline rows and the version text of the about page. unbind() clears the
 * fields.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.versionLcv_about = Utils.findRequiredViewAsType(source, R.id.versionLcv_about, "field 'versionLcv_about'", LineControllerView.class);
    target.customerLcv_about = Utils.findRequiredViewAsType(source, R.id.customerLcv_about, "field 'customerLcv_about'", LineControllerView.class);
    target.versionTv_about = Utils.findRequiredViewAsType(source, R.id.versionTv_about, "field 'versionTv_about'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled.
    AboutActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after the target check, so a second call changes nothing.
    target.versionLcv_about = null;
    target.customerLcv_about = null;
    target.versionTv_about = null;
  }
}
