/*
 * Presenter for a paged table-card list. `fetchTq` restarts from page 0 and either fills the list
 * or shows an empty state. `fetchMoreTq` requests the next page and appends it. The two methods
 * share the `currentPage` counter, so `fetchTq` must run before `fetchMoreTq` for page numbers to
 * start from 0. All requests go through `RetrofitHelper` and `RxUtil.rxSchedulerHelper`.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.TqManageContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class TqManagePresenter extends RxPresenter<TqManageContract.View> implements TqManageContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Index of the last page requested; pages are counted from 0. `fetchTq` resets it and
     * `fetchMoreTq` advances it.
     */
    private int currentPage;

    @Inject
    TqManagePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void fetchTq() {
        // Resetting before the request means a refresh always asks for page 0, and the next
        // `fetchMoreTq` asks for page 1.
        currentPage = 0;
        Subscription rxSubscription = mRetrofitHelper.fetchCardList(currentPage)
                .compose(RxUtil.<CardListsBean>rxSchedulerHelper())
                .subscribe(new Action1<CardListsBean>() {
                    @Override
                    public void call(CardListsBean cardListsBean) {
                        // On the first page, a null or empty list and a non-success code both end
                        // in `showNoData`. The latter also shows the server message first.
                        if ("success".equals(cardListsBean.code)) {
                            if (cardListsBean.getData() != null && cardListsBean.getData().size() > 0) {
                                mView.showTq(cardListsBean.getData());
                            } else {
                                mView.showNoData();
                            }
                        } else {
                            mView.showError(cardListsBean.msg);
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any transport failure on the first page shows a fixed message and the
                        // empty state.
                        mView.showError("还没有绑定台卡业务");
                        mView.showNoData();
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void fetchMoreTq() {
        // The pre-increment happens before the request is sent. A failed request moves the counter
        // back so the same page is requested again.
        Subscription rxSubscription = mRetrofitHelper.fetchCardList(++currentPage)
                .compose(RxUtil.<CardListsBean>rxSchedulerHelper())
                .subscribe(new Action1<CardListsBean>() {
                    @Override
                    public void call(CardListsBean cardListsBean) {
                        if ("success".equals(cardListsBean.code)) {
                            List<CardListsBean.DataBean> dataBean = cardListsBean.getData();
                            // An empty or null later page triggers no view call at all, so the
                            // view gets no signal that the list has ended.
                            if (dataBean != null && dataBean.size() > 0) {
                                mView.showMoreTq(cardListsBean.getData());
                            }
                        } else {
                            // A non-success code shows the server message, but `currentPage` stays
                            // advanced; only the throwable path below steps it back.
                            mView.showError(cardListsBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        currentPage--;
                        mView.showError("加载失败");
                    }
                });
        addSubscribe(rxSubscription);
    }
}
