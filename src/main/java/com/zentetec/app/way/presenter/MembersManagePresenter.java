/*
 * Loads a paged list of merchant members, filtered by a level and by bounds passed as strings, and
 * runs a paged member search, all through RetrofitHelper. Both lists share one currentPage
 * counter: fetchMembers and doSearch reset it to 0, and fetchMoreMembers and doSearchMore
 * pre-increment it. A load-more call must therefore follow its matching first-page call, and
 * mixing the two lists would page one list from the other's position. A failed load-more steps the
 * counter back, and every subscription is registered with addSubscribe.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.MerchantMembersBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MembersManageContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MembersManagePresenter extends RxPresenter<MembersManageContract.View> implements MembersManageContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Shared by the filtered list and the search list; 0 is the first page.
     */
    private int currentPage;//当前页

    @Inject
    MembersManagePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Starts the filtered list over at page 0. The whole response bean goes to setMerchantMembers
     * when the code is "success" and the inner list has entries. In any other case the view shows
     * no data, and a thrown error also shows a fixed message first.
     */
    @Override
    public void fetchMembers(String level_id, String left_expanse, String right_expanse,String left_count,
                             String right_count,String last_expanse) {
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.fetchMembers(currentPage, level_id, left_expanse, right_expanse,
                left_count,right_count,last_expanse)
                .compose(RxUtil.<MerchantMembersBean>rxSchedulerHelper())
                .subscribe(new Action1<MerchantMembersBean>() {
                    @Override
                    public void call(MerchantMembersBean membersListBean) {
                        List<MerchantMembersBean.DataBeanX.DataBean> mList = membersListBean.getData().getData();
                        if ("success".equals(membersListBean.getCode()) && mList != null && mList.size() > 0) {
                            mView.setMerchantMembers(membersListBean);
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);

    }

    @Override
    public void fetchMoreMembers(String level_id, String left_expanse, String right_expanse,String left_count,
                                 String right_count,String last_expanse) {
        // Pre-increment requests the next page. The counter steps back if this call fails.
        final int page = ++currentPage;
        Subscription subscription = mRetrofitHelper.fetchMembers(page, level_id, left_expanse, right_expanse,
                left_count,right_count,last_expanse)
                .compose(RxUtil.<MerchantMembersBean>rxSchedulerHelper())
                .subscribe(new Action1<MerchantMembersBean>() {
                    @Override
                    public void call(MerchantMembersBean membersListBean) {
                        List<MerchantMembersBean.DataBeanX.DataBean> mList = membersListBean.getData().getData();
                        // An empty page or a failing code changes nothing in the view and keeps
                        // the counter advanced.
                        if ("success".equals(membersListBean.getCode()) && mList != null && mList.size() > 0) {
                            mView.setMoreMerchantMembers(membersListBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                        // Rolls back only if the counter still holds this request's page, so a
                        // reset by fetchMembers or doSearch in between stays at 0. Example: page 3
                        // fails while currentPage is 3, the counter becomes 2, and the next call
                        // asks for page 3 again.
                        if (currentPage == page) currentPage--;
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Starts a new search at page 0 for the given text, and only the inner list is passed on. A
     * code other than "success", an empty result and a thrown error all end in
     * showNoSearchResults, and the error also shows a fixed message.
     */
    @Override
    public void doSearch(String content) {
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.searchMembers(content, currentPage)
                .compose(RxUtil.<MerchantMembersBean>rxSchedulerHelper())
                .subscribe(new Action1<MerchantMembersBean>() {
                    @Override
                    public void call(MerchantMembersBean membersListBean) {
                        List<MerchantMembersBean.DataBeanX.DataBean> mList = membersListBean.getData().getData();
                        if ("success".equals(membersListBean.getCode()) && mList != null && mList.size() > 0) {
                            mView.showSearchResults(mList);
                        } else {
                          mView.showNoSearchResults();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                        mView.showNoSearchResults();
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Asks for the next search page with the same pre-increment and step-back rule as
     * fetchMoreMembers. Unlike doSearch, it does not check the code: any non-empty list is
     * appended through showMoreSearchResults.
     */
    @Override
    public void doSearchMore(String text) {
        final int page = ++currentPage;
        Subscription subscription = mRetrofitHelper
                .searchMembers(text, page)
                .compose(RxUtil.<MerchantMembersBean>rxSchedulerHelper())
                .subscribe(new Action1<MerchantMembersBean>() {
                    @Override
                    public void call(MerchantMembersBean goodBean) {
                        List<MerchantMembersBean.DataBeanX.DataBean> list = goodBean.getData().getData();
                        if (list != null && list.size() > 0) {
                            mView.showMoreSearchResults(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                        if (currentPage == page) currentPage--;
                    }
                });
        addSubscribe(subscription);
    }
}
