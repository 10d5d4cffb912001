/*
 * Looks up the main screen's ViewPager and CommonTabLayout by id under a root view and writes them
 * into the activity's fields. It remembers the activity only until unbind(), which then drops that
 * reference.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.tablayout.CommonTabLayout;

/**
 * Binds the page container and the bottom tab bar of the main screen. unbind() clears both fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view there is not
    // a ViewPager. A layout change therefore fails at bind time, not at first use.
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
    target.tabLayout_main = Utils.findRequiredViewAsType(source, R.id.tabLayout_main, "field 'tabLayout_main'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second call hits the check above
    // even if this one is interrupted.
    this.target = null;

    target.vp_main = null;
    target.tabLayout_main = null;
  }
}
