/*
 * Declares the calls between the scan-to-collect screen and its presenter. After a permission
 * check through RxPermissions, scanQRPay takes the amount as a String, a remark and the scanned
 * code, and showPayResult answers with the payment's data.
 */
package com.zentetec.app.way.presenter.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Collecting a payment by scanning the payer's code.
 */
public interface ScanPayContract {

    interface View extends BaseView {
        void openCamera();

        void showPayResult(ScanPayBean.DataBeanX.DataBean dataBeanX);
    }

    interface Presenter extends BasePresenter<View> {
        void checkPermission(RxPermissions rxPermissions);

        void scanQRPay(String price, String jmt_remark, String code);
    }
}
