/*
 * Finds the scan page's four required views in a layout and stores them in the fragment's fields.
 * unbind later sets them back to null. The constructor binds from the source view. unbind drops
 * the fragment reference and throws if it is called again.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ScanPayFragment_ViewBinding implements Unbinder {
    private ScanPayFragment target;

    @UiThread
    public ScanPayFragment_ViewBinding(ScanPayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the named class, and the
        // quoted text names the field.
        target.zxingView_scanPay = Utils.findRequiredViewAsType(source, R.id.zxingView_scanPay, "field 'zxingView_scanPay'", ZXingView.class);
        target.moneyTv_scanPay = Utils.findRequiredViewAsType(source, R.id.moneyTv_scanPay, "field 'moneyTv_scanPay'", TextView.class);
        target.switch2QrTv_scanPay = Utils.findRequiredViewAsType(source, R.id.switch2QrTv_scanPay, "field 'switch2QrTv_scanPay'", TextView.class);
        target.title_scanPay = Utils.findRequiredViewAsType(source, R.id.title_scanPay, "field 'title_scanPay'", TemplateTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanPayFragment target = this.target;
        if (target == null) {
            // Calling unbind a second time throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.zxingView_scanPay = null;
        target.moneyTv_scanPay = null;
        target.switch2QrTv_scanPay = null;
        target.title_scanPay = null;
    }
}
