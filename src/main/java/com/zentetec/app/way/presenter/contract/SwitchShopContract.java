/*
 * Declares the calls for the shop switcher: fetchShops answers through setShops, and each side has
 * a changeShop that takes the chosen NameBean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * Listing the merchant's shops and switching to one.
 */
public interface SwitchShopContract {

    interface View extends BaseView {
        void setShops(List<MerchantShopBean.DataBean.NameBean> mList);

        void changeShop(MerchantShopBean.DataBean.NameBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchShops();

        void changeShop(MerchantShopBean.DataBean.NameBean bean);
    }
}
