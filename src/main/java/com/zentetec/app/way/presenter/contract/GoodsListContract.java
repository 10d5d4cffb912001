/*
 * Goods list for one group: the presenter loads and pages goods by group id, and searches and
 * pages results by a text. It also puts an item on the mini-app, marks it out of stock, or deletes
 * it by goods id.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface GoodsListContract {

    interface View extends BaseView {

        void showGoods(List<GoodsManageBean.DataBeanX.DataBean> dataBeans);

        void showMoreGoods(List<GoodsManageBean.DataBeanX.DataBean> dataBeans);

        void showSearchResults(List<GoodsManageBean.DataBeanX.DataBean> dataBeans);

        void showMoreSearchResults(List<GoodsManageBean.DataBeanX.DataBean> dataBeans);

        /**
         * Search has its own no-results callback, separate from the list and search result
         * callbacks.
         */
        void showNoSearchResults();

        void finishDelete();

        void finishPut();


    }

    interface Presenter extends BasePresenter<View> {

        void fetchGoods(String groupId);

        void fetchMoreGoods(String groupId);

        void putInMinApp(String goodsId);

        void outOfStock(String goodsId);

        void deleteGood(String goodsId);

        void doSearch(String s);

        void doSearchMore(String s);
    }
}
