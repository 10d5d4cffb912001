/*
 * Binds AutoPutInFragment's three view fields from its inflated layout and sends clicks on the
 * save view to savePutIn. unbind reverses both the field binding and the click handler, and it may
 * run only once.
 */
package com.zentetec.app.way.ui.cards.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class AutoPutInFragment_ViewBinding implements Unbinder {
  private AutoPutInFragment target;

  /**
   * Kept separately so that unbind can remove the click listener after the target's own field has
   * been nulled.
   */
  private View savePutInView;

  @UiThread
  public AutoPutInFragment_ViewBinding(final AutoPutInFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so all three fields are non-null after construction.
    target.title_autoPutIn = Utils.findRequiredViewAsType(source, R.id.title_autoPutIn, "field 'title_autoPutIn'", TemplateTitle.class);
    target.moneyEt_autoPutIn = Utils.findRequiredViewAsType(source, R.id.moneyEt_autoPutIn, "field 'moneyEt_autoPutIn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.savePutInTv_autoPutIn, "field 'savePutInTv_autoPutIn' and method 'savePutIn'");
    target.savePutInTv_autoPutIn = Utils.castView(view, R.id.savePutInTv_autoPutIn, "field 'savePutInTv_autoPutIn'", TextView.class);
    savePutInView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePutIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPutInFragment target = this.target;
    // The first unbind call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_autoPutIn = null;
    target.moneyEt_autoPutIn = null;
    target.savePutInTv_autoPutIn = null;

    savePutInView.setOnClickListener(null);
    savePutInView = null;
  }
}
