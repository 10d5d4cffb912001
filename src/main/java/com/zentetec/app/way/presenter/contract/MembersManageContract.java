/*
 * Defines member listing and search. The fetch pair takes six string filters. The search pair
 * takes one name-or-phone string. The View receives whole MerchantMembersBean objects for
 * listings, but inner DataBean lists for search results, plus an argument-free no-result callback.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MerchantMembersBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface MembersManageContract {
  interface View extends BaseView {

    void setMerchantMembers(MerchantMembersBean bean);

    void setMoreMerchantMembers(MerchantMembersBean bean);

    void showSearchResults(List<MerchantMembersBean.DataBeanX.DataBean> dataBeanList);

    void showMoreSearchResults(List<MerchantMembersBean.DataBeanX.DataBean> dataBeanList);

    void showNoSearchResults();
  }

  interface Presenter extends BasePresenter<View> {

    /**
     * All six filters, including page and pageSize, are Strings, so the signature does not
     * restrict them to numbers.
     */
    void fetchMembers(String type, String startTime, String endTime, String area, String page, String pageSize);

    void fetchMoreMembers(String type, String startTime, String endTime, String area, String page, String pageSize);
    /**
     * doSearch and doSearchMore take only the search text and no page, unlike the fetch pair
     * above.
     */
    void doSearch(String nameOrPhone);

    void doSearchMore(String nameOrPhone);
  }
}
