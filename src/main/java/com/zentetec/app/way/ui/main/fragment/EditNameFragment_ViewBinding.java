/*
 * Assigns EditNameFragment's text row and title fields from the inflated layout, and clears both
 * on unbind. No click listeners are bound here; the fragment wires the title itself.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditNameFragment_ViewBinding implements Unbinder {
  private EditNameFragment target;

  @UiThread
  public EditNameFragment_ViewBinding(EditNameFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is absent or the view has the wrong type.
    target.editLcv_editName = Utils.findRequiredViewAsType(source, R.id.editLcv_editName, "field 'editLcv_editName'", LineControllerView.class);
    target.title_editName = Utils.findRequiredViewAsType(source, R.id.title_editName, "field 'title_editName'", TemplateTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLcv_editName = null;
    target.title_editName = null;
  }
}
