/*
 * Declares the calls for the certificate photo screen: the presenter receives the RxPermissions
 * instance and a type, and the view opens either the camera or the album.
 */
package com.zentetec.app.way.presenter.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Taking or picking a certificate photo. openPhoto type 0 opens the camera, any other the album.
 */
public interface UploadCertContract {

    interface View extends BaseView {
        void openCamera();

        void openAlbum();
    }

    interface Presenter extends BasePresenter<View> {
        void openPhoto(RxPermissions rxPermissions, int type);
    }
}
