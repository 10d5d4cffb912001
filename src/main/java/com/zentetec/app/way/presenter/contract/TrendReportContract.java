/*
 * Declares one request, getTrendReport, keyed by a String type and answered by showTrendReport
 * with the report's DataBean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.TrendReportBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * The trend report for a period type.
 */
public interface TrendReportContract {

    interface View extends BaseView {
        void showTrendReport(TrendReportBean.DataBean mTrendReportBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getTrendReport(String type);
    }
}
