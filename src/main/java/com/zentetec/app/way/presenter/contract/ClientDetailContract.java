/*
 * Client detail screen: the presenter fetches a summary by client id and type, and deal detail
 * between a start and end time string. The view receives the summary bean and first or further
 * lists of deals.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.DealDetailBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface ClientDetailContract {

    interface View extends BaseView {

        void showContent(PayWayBean.DataBean data);
        void showDealDetail(List<DealDetailBean.DataBean> dataBeans);

        void showMoreDealDetail(List<DealDetailBean.DataBean> dataBeans);
    }

    interface Presenter extends BasePresenter<View> {

        void getDetail(String clientId, String type);
        void getDealDetail(String clientId, String startTime, String endTime);

        void getMoreDealDetail(String id, String searchString, String str);
    }
}
