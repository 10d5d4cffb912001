/*
 * Recharge listing: the presenter fetches one page of recharge package data by page number, with
 * an access token supplied by the caller. The view displays the resulting list of beans.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.ChargePayBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * 充值列表的契约类
 */

public interface ChargePayContract {

    interface View extends BaseView {

        /**
         * 展示数据
         *
         * @param list
         */
        void showDatas(List<ChargePayBean> list);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取充值套餐数据
         *
         * @param pageNo 页码
         */
        void fetchDatas(int pageNo, String accessToken);
    }
}
