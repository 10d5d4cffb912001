/*
 * Declares paging for the counter list: fetchTq answers through showTq and fetchMoreTq through
 * showMoreTq, and neither call takes a page number.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

/**
 * Managing the counters, page by page.
 */
public interface TqManageContract {

    interface View extends BaseView {
        void showTq(List<CardListsBean.DataBean> list);

        void showMoreTq(List<CardListsBean.DataBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchTq();

        void fetchMoreTq();
    }
}
