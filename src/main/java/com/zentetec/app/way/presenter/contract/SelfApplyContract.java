/*
 * Declares the calls between the self application screen and its presenter. The presenter picks a
 * photo source, uploads certificate images, and submits the application with its fields and
 * images; showSubmitState reports the result.
 */
package com.zentetec.app.way.presenter.contract;

import android.support.v4.util.ArrayMap;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

import java.io.File;

/**
 * A merchant's own application with its certificate photos.
 */
public interface SelfApplyContract {

    interface View extends BaseView {
        void openCamera();

        void openAlbum();

        void showSubmitState(boolean state);
    }

    interface Presenter extends BasePresenter<View> {
        void openPhoto(RxPermissions rxPermissions, int type);

        /**
         * Every field is a String, mHasHeader included; the certificate images come as a
         * name-to-File map.
         */
        void submitApply(String merchant_name, String province, String city, String county, String address,
                         String industry, String operator_name, String id_number, String account_type,
                         String account_name, String bank_account, String branch_account, String bank_account_no,
                         String referrer, String mHasHeader, ArrayMap<String, File> certImgsMap);

        void uploadCert(String hasHeader, ArrayMap<String, File> fileArrayMap);
    }
}
