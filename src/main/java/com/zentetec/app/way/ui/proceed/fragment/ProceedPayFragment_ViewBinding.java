/*
 * Finds five required views in a layout and stores them in the package-visible fields of a
 * ProceedPayFragment. unbind later sets those fields back to null. The constructor does the
 * binding from the given source view. unbind releases the fragment, and calling it a second time
 * throws.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ProceedPayFragment_ViewBinding implements Unbinder {
    /**
     * This holds the fragment whose fields get filled, and it is set to null in unbind, so a null
     * value marks bindings that were already cleared.
     */
    private ProceedPayFragment target;

    @UiThread
    public ProceedPayFragment_ViewBinding(ProceedPayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.title_proceedPay = Utils.findRequiredViewAsType(source, R.id.title_proceedPay, "field 'title_proceedPay'", TemplateTitle.class);
        target.remarkEt_proceedPay = Utils.findRequiredViewAsType(source, R.id.remarkEt_proceedPay, "field 'remarkEt_proceedPay'", EditText.class);
        target.moneyEt_proceedPay = Utils.findRequiredViewAsType(source, R.id.moneyEt_proceedPay, "field 'moneyEt_proceedPay'", EditText.class);
        target.remarkLl_proceedPay = Utils.findRequiredViewAsType(source, R.id.remarkLl_proceedPay, "field 'remarkLl_proceedPay'", LinearLayout.class);
        target.keyboard_proceedPay = Utils.findRequiredViewAsType(source, R.id.keyboard_proceedPay, "field 'keyboard_proceedPay'", KeyboardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProceedPayFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call sees the cleared
        // state.
        this.target = null;

        target.title_proceedPay = null;
        target.remarkEt_proceedPay = null;
        target.moneyEt_proceedPay = null;
        target.remarkLl_proceedPay = null;
        target.keyboard_proceedPay = null;
    }
}
