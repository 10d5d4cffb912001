/*
 * Declares the calls between the poster screen and its presenter. merchantQrcode answers through
 * resultMerchantQrcode, and saveStoreImage receives the Activity, an RxPermissions instance, the
 * view to save and a file name.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.StorePostersBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * The store's poster with its QR code, and saving it as an image. saveStoreImage takes an
 * android.view.View, named in full because View here is the contract's own view.
 */
public interface StorePostersContract {

    interface View extends BaseView {
        void resultMerchantQrcode(StorePostersBean storePostersBean);
    }

    interface Presenter extends BasePresenter<View> {
        void merchantQrcode();

        void saveStoreImage(Activity activity, RxPermissions rxPermission, android.view.View view,
                            String fileName);
    }
}
