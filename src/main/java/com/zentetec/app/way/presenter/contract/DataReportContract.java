/*
 * The presenter requests a deal distribution for a type string. The view shows distribution and
 * figures from one pay-way data bean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface DataReportContract {

    interface View extends BaseView {

        void showDistributionAndData(PayWayBean.DataBean dataBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getDealDistribution(String type);
    }
}
