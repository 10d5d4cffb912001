/*
 * Declares the calls between the bar code scanner and its presenter. After a permission check
 * through RxPermissions, a lookup by bar code returns a ScanGoodBean, while showScanBarcode
 * carries the raw code.
 */
package com.zentetec.app.way.presenter.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Scanning a good's bar code and looking the good up.
 */
public interface ScanGoodContract {

    interface View extends BaseView {
        void openCamera();

        void showScanGoodBean(ScanGoodBean bean);

        void showScanBarcode(String barcode);
    }

    interface Presenter extends BasePresenter<View> {
        void checkPermission(RxPermissions rxPermissions);

        void fetchScanGoodBean(String barcode);
    }
}
