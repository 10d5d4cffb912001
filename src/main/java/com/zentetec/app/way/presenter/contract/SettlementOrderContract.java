/*
 * Declares the calls between the mini-app settlement screen and its presenter. The presenter works
 * directly on the screen's data binding: it clears the check boxes and fills in the cash coupon
 * and balance rows for a chosen position. It pays using the price, the coupon, the amount as a
 * String and the password view. The view receives the price, the coupons or noCashCoupon, a
 * balance message, a loading cue and paySuccess.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.databinding.ActivitySettlementorderBinding;
import com.zentetec.app.way.model.bean.MinAppCash;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.view.SettlementShowPassView;

/**
 * Paying for a mini-app service: price, cash coupon, balance and payment.
 */
public interface SettlementOrderContract {

    interface View extends BaseView {
        void getServicePrice(MinAppPriceBean minAppPriceBean);

        void settlementCash(MinAppCash minAppCash);

        void noCashCoupon();

        void paySuccess();

        void getShowLoading();

        void yueResult(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getSystemPrice();

        void clearCheckBox(ActivitySettlementorderBinding mBind);

        void promptlyPay(Activity activity, ActivitySettlementorderBinding mBind, MinAppPriceBean minAppPriceBean,
                         MinAppCash minAppCash, String money, SettlementShowPassView settlementShowPass);

        void selectCashCoupon(Activity activity, MinAppPriceBean minAppPriceBean, int position);

        void initCashCoupon(MinAppPriceBean minAppPriceBean, ActivitySettlementorderBinding mBind, int position);

        void initRemainingSum(MinAppPriceBean minAppPriceBean, ActivitySettlementorderBinding mBind, int position);
    }
}
