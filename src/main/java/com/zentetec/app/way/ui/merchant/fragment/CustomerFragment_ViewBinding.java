/*
 * ButterKnife binding for CustomerFragment. Both lookups are required, so construction throws if
 * the layout lacks title_customer or wv_customer or holds them as other view types. target is the
 * only state: the first unbind() nulls it, and a second call then fails the guard.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

/**
 * Binds the title bar and the web view of the customer page. unbind() clears both fields.
 */
public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // The fields are only assigned here, so the fragment must build this binding before it reads
    // them.
    target.title_customer = Utils.findRequiredViewAsType(source, R.id.title_customer, "field 'title_customer'", TemplateTitle.class);
    target.wv_customer = Utils.findRequiredViewAsType(source, R.id.wv_customer, "field 'wv_customer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_customer = null;
    target.wv_customer = null;
  }
}
