/*
 * The presenter fetches goods specifications with no arguments, and the view receives them as a
 * list of category beans.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CategoryBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface GoodSpecContract {

    interface View extends BaseView {

        void setGoodSpec(List<CategoryBean> dataBeans);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchGoodSpec();
    }
}
