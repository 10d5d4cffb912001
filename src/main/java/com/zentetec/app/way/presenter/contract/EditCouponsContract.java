/*
 * Declares the calls between the coupon editing screen and its presenter. The presenter creates,
 * edits, loads, invalidates and puts in a coupon by card id, and it fetches the merchant logo. The
 * view gets one callback per outcome, plus setLogo and setLogoFailure for the logo.
 */
package com.zentetec.app.way.presenter.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CouponDetailBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.io.File;

/**
 * Creating and editing a coupon, its logo, invalidating it and putting it in to the cashier.
 */
public interface EditCouponsContract {

    interface View extends BaseView {
        void openCamera();

        void openAlbum();

        void createCouponResult();

        void setCouponDetail(CouponDetailBean.DataBean couponDetail);

        void setValidResult();

        void setLogo(String logo_url);

        void setCouponPutIn(String data);

        void setLogoFailure();
    }

    interface Presenter extends BasePresenter<View> {
        void setCouponInvalid(String cardId);

        void openPhoto(RxPermissions rxPermissions, int type);

        /**
         * The logo File comes first; every other field, numbers and times included, travels as a
         * String.
         */
        void createCoupon(File file, String title, String color, String number, String cost, String startTime,
                          String endTime, String tel, String quantity, String description);

        /**
         * Same as createCoupon, with card_id inserted after the file to name the coupon being
         * changed.
         */
        void editCoupon(File file, String card_id, String title, String color, String number, String cost,
                        String startTime, String endTime, String tel, String quantity, String description);

        void fetchCouponDetail(String cardId);

        void fetchMerchantLogo();

        void putIn2Cashier(String cardId);
    }
}
