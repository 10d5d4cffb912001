/*
 * ButterKnife binding for AccessFragment: the constructor finds each annotated view by id inside
 * the inflated layout and stores it in the matching fragment field, and unbind clears those fields
 * again.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class AccessFragment_ViewBinding implements Unbinder {
  private AccessFragment target;

  @UiThread
  public AccessFragment_ViewBinding(AccessFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is missing from the layout or the
    // view has a different type.
    target.title_access = Utils.findRequiredViewAsType(source, R.id.title_access, "field 'title_access'", TemplateTitle.class);
    target.selfApplyTv_access = Utils.findRequiredViewAsType(source, R.id.selfApplyTv_access, "field 'selfApplyTv_access'", TextView.class);
    target.contactCustomerTv_access = Utils.findRequiredViewAsType(source, R.id.contactCustomerTv_access, "field 'contactCustomerTv_access'", TextView.class);
    target.customerTelTv_access = Utils.findRequiredViewAsType(source, R.id.customerTelTv_access, "field 'customerTelTv_access'", TextView.class);
    target.card1_access = Utils.findRequiredViewAsType(source, R.id.card1_access, "field 'card1_access'", CardView.class);
    target.card2_access = Utils.findRequiredViewAsType(source, R.id.card2_access, "field 'card2_access'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.title_access = null;
    target.selfApplyTv_access = null;
    target.contactCustomerTv_access = null;
    target.customerTelTv_access = null;
    target.card1_access = null;
    target.card2_access = null;
  }
}
