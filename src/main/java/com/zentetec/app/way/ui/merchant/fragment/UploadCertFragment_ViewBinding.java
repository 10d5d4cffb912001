/*
 * Binds every @BindView field of UploadCertFragment to its view in the inflated layout and clears
 * those fields on unbind, following Butter Knife's Unbinder contract. The constructor must run on
 * the UI thread with the fragment's root view as source. unbind may run only once and leaves the
 * fragment with null view fields, so fragment code that touches them afterwards fails with
 * NullPointerException.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class UploadCertFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private UploadCertFragment target;

    @UiThread
    public UploadCertFragment_ViewBinding(UploadCertFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted description goes into that exception's message, so a layout missing
        // one of these ids fails at bind time rather than on first use.
        target.title_uploadCert = Utils.findRequiredViewAsType(source, R.id.title_uploadCert, "field 'title_uploadCert'", TemplateTitle.class);
        target.rg_uploadCert = Utils.findRequiredViewAsType(source, R.id.rg_uploadCert, "field 'rg_uploadCert'", RadioGroup.class);
        target.info1Tv_cert = Utils.findRequiredViewAsType(source, R.id.info1Tv_cert, "field 'info1Tv_cert'", TextView.class);
        target.info2Tv_cert = Utils.findRequiredViewAsType(source, R.id.info2Tv_cert, "field 'info2Tv_cert'", TextView.class);
        target.gateIv_cert = Utils.findRequiredViewAsType(source, R.id.gateIv_cert, "field 'gateIv_cert'", ImageView.class);
        target.room1Iv_cert = Utils.findRequiredViewAsType(source, R.id.room1Iv_cert, "field 'room1Iv_cert'", ImageView.class);
        target.room2Iv_cert = Utils.findRequiredViewAsType(source, R.id.room2Iv_cert, "field 'room2Iv_cert'", ImageView.class);
        target.room3Iv_cert = Utils.findRequiredViewAsType(source, R.id.room3Iv_cert, "field 'room3Iv_cert'", ImageView.class);
        target.idFrontIv_cert = Utils.findRequiredViewAsType(source, R.id.idFrontIv_cert, "field 'idFrontIv_cert'", ImageView.class);
        target.idBackIv_cert = Utils.findRequiredViewAsType(source, R.id.idBackIv_cert, "field 'idBackIv_cert'", ImageView.class);
        target.busLicenseIv_cert = Utils.findRequiredViewAsType(source, R.id.busLicenseIv_cert, "field 'busLicenseIv_cert'", ImageView.class);
        // The seven plus icons bound here are the ones setListeners wires to the fragment's
        // onClick.
        target.gatePlusIv_cert = Utils.findRequiredViewAsType(source, R.id.gatePlusIv_cert, "field 'gatePlusIv_cert'", ImageView.class);
        target.room1PlusIv_cert = Utils.findRequiredViewAsType(source, R.id.room1PlusIv_cert, "field 'room1PlusIv_cert'", ImageView.class);
        target.room2PlusIv_cert = Utils.findRequiredViewAsType(source, R.id.room2PlusIv_cert, "field 'room2PlusIv_cert'", ImageView.class);
        target.room3PlusIv_cert = Utils.findRequiredViewAsType(source, R.id.room3PlusIv_cert, "field 'room3PlusIv_cert'", ImageView.class);
        target.idFrontPlusIv_cert = Utils.findRequiredViewAsType(source, R.id.idFrontPlusIv_cert, "field 'idFrontPlusIv_cert'", ImageView.class);
        target.idBackPlusIv_cert = Utils.findRequiredViewAsType(source, R.id.idBackPlusIv_cert, "field 'idBackPlusIv_cert'", ImageView.class);
        target.busLicensePlusIv_cert = Utils.findRequiredViewAsType(source, R.id.busLicensePlusIv_cert, "field 'busLicensePlusIv_cert'", ImageView.class);
        // The four section layouts whose visibility setCertType and the radio group listener
        // switch.
        target.merchantLl_uploadCert = Utils.findRequiredViewAsType(source, R.id.merchantLl_uploadCert, "field 'merchantLl_uploadCert'", LinearLayout.class);
        target.idCardLl_uploadCert = Utils.findRequiredViewAsType(source, R.id.idCardLl_uploadCert, "field 'idCardLl_uploadCert'", LinearLayout.class);
        target.gateLl_uploadCert = Utils.findRequiredViewAsType(source, R.id.gateLl_uploadCert, "field 'gateLl_uploadCert'", LinearLayout.class);
        target.roomLl_uploadCert = Utils.findRequiredViewAsType(source, R.id.roomLl_uploadCert, "field 'roomLl_uploadCert'", LinearLayout.class);
        // The done button is the one view onClick tells apart by id rather than through plusIvMap.
        target.doneBtn_uploadCert = Utils.findRequiredViewAsType(source, R.id.doneBtn_uploadCert, "field 'doneBtn_uploadCert'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadCertFragment target = this.target;
        // A second call throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used before any field is touched.
        this.target = null;

        // Nulling every field releases the view references, so the fragment does not keep the old
        // view tree alive after unbind; the order of these assignments does not matter.
        target.title_uploadCert = null;
        target.rg_uploadCert = null;
        target.info1Tv_cert = null;
        target.info2Tv_cert = null;
        target.gateIv_cert = null;
        target.room1Iv_cert = null;
        target.room2Iv_cert = null;
        target.room3Iv_cert = null;
        target.idFrontIv_cert = null;
        target.idBackIv_cert = null;
        target.busLicenseIv_cert = null;
        target.gatePlusIv_cert = null;
        target.room1PlusIv_cert = null;
        target.room2PlusIv_cert = null;
        target.room3PlusIv_cert = null;
        target.idFrontPlusIv_cert = null;
        target.idBackPlusIv_cert = null;
        target.busLicensePlusIv_cert = null;
        target.merchantLl_uploadCert = null;
        target.idCardLl_uploadCert = null;
        target.gateLl_uploadCert = null;
        target.roomLl_uploadCert = null;
        target.doneBtn_uploadCert = null;
    }
}
