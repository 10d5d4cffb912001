/*
 * Coupon QR code screen: the presenter requests a coupon's QR code, fetches a logo, and checks
 * permissions through an RxPermissions instance from the caller. The view sets the code and logo
 * strings and saves a bitmap.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

public interface CouponsQRCodeContract {

    interface View extends BaseView {

        void setCouponQrCode(String qrcode);

        void setLogo(String logo);

        void saveBitmap();
    }

    interface Presenter extends BasePresenter<View> {

        void putInCouponQrCode(String couponId);

        void fetchLogo();

        void checkPermissions(RxPermissions permissions);
    }
}
