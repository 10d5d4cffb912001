/*
 * Butter Knife binding for the add-delegate screen. Each @BindView field is looked up by id from a
 * root view and cast to its declared type, and the confirm button is tied to clickBtn through a
 * debouncing listener. unbind clears every field and the listener, and may be called only once per
 * binding.
 */
package com.zentetec.app.way.ui.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddDelegateActivity_ViewBinding implements Unbinder {
  private AddDelegateActivity target;

  private View confirmBtnView;

  @UiThread
  public AddDelegateActivity_ViewBinding(AddDelegateActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the content set from the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDelegateActivity_ViewBinding(final AddDelegateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.title_addDelegate = Utils.findRequiredViewAsType(source, R.id.title_addDelegate, "field 'title_addDelegate'", TemplateTitle.class);
    target.rg_addDelegate = Utils.findRequiredViewAsType(source, R.id.rg_addDelegate, "field 'rg_addDelegate'", RadioGroup.class);
    target.staffLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.staffLcv_addDelegate, "field 'staffLcv_addDelegate'", LineControllerView.class);
    target.chooseTypeLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.chooseTypeLcv_addDelegate, "field 'chooseTypeLcv_addDelegate'", LineControllerView.class);
    target.nameLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.nameLcv_addDelegate, "field 'nameLcv_addDelegate'", LineControllerView.class);
    target.phoneLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.phoneLcv_addDelegate, "field 'phoneLcv_addDelegate'", LineControllerView.class);
    target.addressLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.addressLcv_addDelegate, "field 'addressLcv_addDelegate'", LineControllerView.class);
    target.detailLcv_addDelegate = Utils.findRequiredViewAsType(source, R.id.detailLcv_addDelegate, "field 'detailLcv_addDelegate'", LineControllerView.class);
    target.infoTv_addDelegate = Utils.findRequiredViewAsType(source, R.id.infoTv_addDelegate, "field 'infoTv_addDelegate'", TextView.class);
    // One lookup serves both the field and the click handler, so the button is found once and kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.confirmBtn_addDelegate, "field 'confirmBtn_addDelegate' and method 'clickBtn'");
    target.confirmBtn_addDelegate = Utils.castView(view, R.id.confirmBtn_addDelegate, "field 'confirmBtn_addDelegate'", Button.class);
    this.confirmBtnView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener, which limits
    // duplicate addDelegate calls from double taps.
    confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDelegateActivity target = this.target;
    // A second unbind finds target null and throws, which enforces the once-only rule.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_addDelegate = null;
    target.rg_addDelegate = null;
    target.staffLcv_addDelegate = null;
    target.chooseTypeLcv_addDelegate = null;
    target.nameLcv_addDelegate = null;
    target.phoneLcv_addDelegate = null;
    target.addressLcv_addDelegate = null;
    target.detailLcv_addDelegate = null;
    target.infoTv_addDelegate = null;
    target.confirmBtn_addDelegate = null;

    // Removing the listener stops the button from holding the activity through the anonymous class
    // after unbind.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
