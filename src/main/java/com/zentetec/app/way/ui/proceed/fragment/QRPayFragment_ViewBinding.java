/*
 * Finds the QR page's five required views in a layout and stores them in the fragment's fields.
 * unbind later clears them again. The constructor does the binding. unbind releases the fragment
 * and throws if it is called twice.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class QRPayFragment_ViewBinding implements Unbinder {
    private QRPayFragment target;

    @UiThread
    public QRPayFragment_ViewBinding(QRPayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the quoted text names the field in that error.
        target.qrCodeIv_qrPay = Utils.findRequiredViewAsType(source, R.id.qrCodeIv_qrPay, "field 'qrCodeIv_qrPay'", ImageView.class);
        target.moneyTv_qrPay = Utils.findRequiredViewAsType(source, R.id.moneyTv_qrPay, "field 'moneyTv_qrPay'", TextView.class);
        target.switch2ScanTv_qrPay = Utils.findRequiredViewAsType(source, R.id.switch2ScanTv_qrPay, "field 'switch2ScanTv_qrPay'", TextView.class);
        target.title_qrPay = Utils.findRequiredViewAsType(source, R.id.title_qrPay, "field 'title_qrPay'", TemplateTitle.class);
        target.srl_qrPay = Utils.findRequiredViewAsType(source, R.id.srl_qrPay, "field 'srl_qrPay'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRPayFragment target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is cleared before the fields are nulled.
        this.target = null;

        target.qrCodeIv_qrPay = null;
        target.moneyTv_qrPay = null;
        target.switch2ScanTv_qrPay = null;
        target.title_qrPay = null;
        target.srl_qrPay = null;
    }
}
