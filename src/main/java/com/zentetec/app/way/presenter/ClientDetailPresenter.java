/*
 * Fetches a client's detail summary and paged deal records for an id and date, and passes them to
 * the view. getDealDetail resets the shared currentPage to 0 and loads the first page.
 * getMoreDealDetail requests later pages from that same counter, so it expects getDealDetail to
 * have run first with the same role, id and date. Both deal loaders drop rows with an empty time,
 * and rows equal to one already kept from the same reply, before showing the list.
 */
package com.zentetec.app.way.presenter;

import android.text.TextUtils;

import com.zentetec.app.way.model.bean.DealDetailBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ClientDetailContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ClientDetailPresenter extends RxPresenter<ClientDetailContract.View> implements ClientDetailContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    /**
     * The page index is shared by both deal loaders. Only getDealDetail resets it, and a failed
     * follow-up page rolls it back by one.
     */
    private int currentPage = 0;

    @Inject
    ClientDetailPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getDetail(String id, String date) {
        Subscription rxSubscription = mRetrofitHelper.fetchClientDataDetail(id, date)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<PayWayBean>() {
                    @Override
                    public void call(PayWayBean payWayBean) {
                        // Unlike the deal loaders, this passes the payload through without
                        // filtering and without checking a response code.
                        mView.showContent(payWayBean.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void getDealDetail(String role_id, String id, String date) {
        // Resetting here makes any later getMoreDealDetail continue from page 1, whatever pages an
        // earlier search had reached.
        currentPage = 0;
        Subscription rxSubscription = mRetrofitHelper.fetchMonthDealDetail(role_id, currentPage, id, date)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<DealDetailBean>() {
                    @Override
                    public void call(DealDetailBean dataBean) {
                        List<DealDetailBean.DataBean> list = new ArrayList<>();
                        // The loop expects getData() to return a non-null list.
                        for (DealDetailBean.DataBean bean : dataBean.getData()) {
                            // Duplicates are judged by DealDetailBean.DataBean's equals. For
                            // example, with rows A, A2 and B, where A equals A2 and B has an empty
                            // time, only A is kept.
                            if (!TextUtils.isEmpty(bean.getTime()) && !list.contains(bean)) {
                                list.add(bean);
                            }
                        }
                        mView.showDealDetail(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // This shows the exception's own message, whereas getDetail shows a fixed
                        // text.
                        mView.showError(throwable.getMessage());
                    }
                });
        addSubscribe(rxSubscription);

    }

    @Override
    public void getMoreDealDetail(String role_id, String id, String date) {
        // Pre-increment: after page 0 the follow-up calls ask for pages 1, 2, 3… The counter
        // advances when the request is built and steps back if the request fails.
        Subscription rxSubscription = mRetrofitHelper.fetchMonthDealDetail(role_id, ++currentPage, id, date)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<DealDetailBean>() {
                    @Override
                    public void call(DealDetailBean dataBean) {
                        List<DealDetailBean.DataBean> list = new ArrayList<>();
                        // This is the same filter as in getDealDetail, applied to this reply
                        // alone. Rows repeated from earlier pages are not removed here.
                        for (DealDetailBean.DataBean bean : dataBean.getData()) {
                            if (!TextUtils.isEmpty(bean.getTime()) && !list.contains(bean)) {
                                list.add(bean);
                            }
                        }
                        mView.showMoreDealDetail(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Stepping back lets the next call rebuild the page that failed. For
                        // example, if page 2 fails, the counter returns to 1 and the retry asks
                        // for page 2 again.
                        currentPage--;
                        mView.showError(throwable.getMessage());
                    }
                });
        addSubscribe(rxSubscription);
    }
}
