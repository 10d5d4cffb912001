/*
 * Finds the SwipeRefreshLayout and the WebView of FAQActivity and assigns them to its fields,
 * searching from the given root or from the window's decor view. Both are required, so a missing
 * id or a wrong view type throws while binding. unbind() may run only once and nulls both fields.
 */
package com.zentetec.app.way.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;

/**
 * Binds the refresh layout and the web view of the FAQ page. unbind() clears both fields.
 */
public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    target.srl_faq = Utils.findRequiredViewAsType(source, R.id.srl_faq, "field 'srl_faq'", SwipeRefreshLayout.class);
    target.wv_faq = Utils.findRequiredViewAsType(source, R.id.wv_faq, "field 'wv_faq'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been nulled.
    FAQActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_faq = null;
    target.wv_faq = null;
  }
}
