/*
 * Butter Knife binding that finds the title, tab layout and pager of the client screen by id under
 * the decor view and stores them in the activity's fields. unbind nulls them again.
 */
package com.zentetec.app.way.ui.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;

public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  @UiThread
  public ClientActivity_ViewBinding(ClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientActivity_ViewBinding(ClientActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // message.
    target.title_client = Utils.findRequiredViewAsType(source, R.id.title_client, "field 'title_client'", TemplateTitle.class);
    target.tab_client = Utils.findRequiredViewAsType(source, R.id.tab_client, "field 'tab_client'", SlidingTabLayout.class);
    target.vp_client = Utils.findRequiredViewAsType(source, R.id.vp_client, "field 'vp_client'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_client = null;
    target.tab_client = null;
    target.vp_client = null;
  }
}
