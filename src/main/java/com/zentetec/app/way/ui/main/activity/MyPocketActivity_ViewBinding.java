/*
 * Butter Knife binding for MyPocketActivity: it finds the tab layout and the pager by id, requires
 * both to exist with the declared types, and nulls them on unbind.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class MyPocketActivity_ViewBinding implements Unbinder {
  private MyPocketActivity target;

  @UiThread
  public MyPocketActivity_ViewBinding(MyPocketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPocketActivity_ViewBinding(MyPocketActivity target, View source) {
    this.target = target;

    target.tab_myPocket = Utils.findRequiredViewAsType(source, R.id.tab_myPocket, "field 'tab_myPocket'", SlidingTabLayout.class);
    target.vp_myPocket = Utils.findRequiredViewAsType(source, R.id.vp_myPocket, "field 'vp_myPocket'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPocketActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_myPocket = null;
    target.vp_myPocket = null;
  }
}
