/*
 * Declares the calls between the scan screen and its presenter. The presenter runs a permission
 * check through RxPermissions, sends a scanned key with scan2Login, and decodes a QR code from a
 * picked image Uri. The view hears back through login success or error, the decoded text, a
 * counter to activate, or a good to open.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;
import android.net.Uri;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CartCodeBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Scanning a code: a login code, a counter (taiqian) code or a good's bar code, from the camera or a photo.
 */
public interface Scan2LoginContract {

    interface View extends BaseView {
        void openCamera();

        void showLoginSuccess();

        void showLoginError();

        void setPhotoScanResult(String scanResult);

        void showTaiQianActivate(CartCodeBean.DataBean bean);

        void jump2GoodDetail(GoodsManageBean.DataBeanX.DataBean dataBean);
    }

    interface Presenter extends BasePresenter<View> {
        void checkPermission(RxPermissions rxPermissions);

        void scan2Login(String sdkey);

        void decodeQRCode(Activity activity, Uri uri);
    }
}
