/*
 * Binds RefundActivity's views with ButterKnife. The constructor finds each bound id in the source
 * view, casts it and stores it in the activity's package-visible fields, then wires
 * refundBtn_refund's click to returnBack. unbind reverses this by nulling those fields and the
 * listener, and it can succeed only once.
 */
package com.zentetec.app.way.ui.refund.activity;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View refundBtnView;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // This form binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or of the wrong type, so layout errors
    // surface at binding time.
    target.title_refund = Utils.findRequiredViewAsType(source, R.id.title_refund, "field 'title_refund'", TemplateTitle.class);
    view = Utils.findRequiredView(source, R.id.refundBtn_refund, "field 'refundBtn_refund' and method 'returnBack'");
    target.refundBtn_refund = Utils.castView(view, R.id.refundBtn_refund, "field 'refundBtn_refund'", Button.class);
    // Kept separately so unbind can still remove the listener after the activity's field is
    // nulled.
    refundBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, which limits
    // repeat calls to returnBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBack();
      }
    });
    target.moneyEt_refund = Utils.findRequiredViewAsType(source, R.id.moneyEt_refund, "field 'moneyEt_refund'", EditText.class);
    target.dealMoneyTv_refund = Utils.findRequiredViewAsType(source, R.id.dealMoneyTv_refund, "field 'dealMoneyTv_refund'", TextView.class);
    target.infoTv_refund = Utils.findRequiredViewAsType(source, R.id.infoTv_refund, "field 'infoTv_refund'", TextView.class);
    target.keyboard_refund = Utils.findRequiredViewAsType(source, R.id.keyboard_refund, "field 'keyboard_refund'", KeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_refund = null;
    target.refundBtn_refund = null;
    target.moneyEt_refund = null;
    target.dealMoneyTv_refund = null;
    target.infoTv_refund = null;
    target.keyboard_refund = null;

    refundBtnView.setOnClickListener(null);
    refundBtnView = null;
  }
}
