/*
 * Employee listing contract: getEmployees and getMoreEmployees take no page argument, so any
 * paging position lives outside these calls. The view has matching callbacks for first and further
 * results.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface CashierContract {

    interface View extends BaseView {

        void showCashier(List<CashierBean.DataBeanX.DataBean> datas);
        void showMoreCashiers(List<CashierBean.DataBeanX.DataBean> datas);
    }

    interface Presenter extends BasePresenter<View> {

        void getEmployees();

        void getMoreEmployees();
    }
}
