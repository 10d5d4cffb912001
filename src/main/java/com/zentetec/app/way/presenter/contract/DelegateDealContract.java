/*
 * Deal data for delegates and employees: the presenter loads deal lists and single-deal details
 * for either, keyed by ids and filter strings. The view has one callback for a list of bill
 * entries and another for distribution and figures.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface DelegateDealContract {

    interface View extends BaseView {

        /**
         * 展示交易数据
         *
         * @param dataBeans
         */
        void showDelegateDatas(List<BillDataBean.DataBean> dataBeans);

        /**
         * 展示交易分布和交易数据
         * @param dataBean
         */
        void showDealContent(PayWayBean.DataBean dataBean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Every filter here, including the page number, is passed as a String.
         */
        void getDelegateDealDatas(String id, String orderType, String searchString, String str, String pageNo);

        void getEmployeeDealDetail(String employeeId, BillDataBean.DataBean bean);

        void getEmployeeDealDatas(String employeeId, String time, String payType, String orderType, String number, String adjust);

        void getDelegateDealDetail(BillDataBean.DataBean bean);
    }
}
