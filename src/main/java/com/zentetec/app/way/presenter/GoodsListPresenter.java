/*
 * Drives the goods list screen: paged browsing of a group's goods, paged keyword search, deleting
 * a good, and two status changes sent through putInXCX. Each method builds a RetrofitHelper
 * request, composes it with RxUtil.rxSchedulerHelper, subscribes success and error callbacks that
 * report to mView, and registers the subscription with addSubscribe. Search and browsing share one
 * page counter: a fresh query resets it to 0, a load-more call advances it before sending, and a
 * failed load-more moves it back.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.GoodsListContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsListPresenter extends RxPresenter<GoodsListContract.View>
        implements GoodsListContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    /**
     * Zero-based index of the last page requested. Browsing and search share this counter, so a
     * load-more call after the other kind of query continues from that query's page.
     */
    private int currentPage = 0;

    @Inject
    GoodsListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void doSearch(String text) {
        // Reset before the request so that a new query always starts at page 0 and drops any page
        // reached by earlier load-more calls.
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.searchGoods(text, currentPage)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodBean) {
                        // The response is read as results only when its code is exactly "success";
                        // otherwise the server's msg is shown and the list is left as it was.
                        if ("success".equals(goodBean.getCode())) {
                            // getData() must be non-null on success. The nested list may be null
                            // or empty, and either case is shown as no results.
                            List<GoodsManageBean.DataBeanX.DataBean> list = goodBean.getData().getData();
                            if (list != null && list.size() > 0) {
                                mView.showSearchResults(list);
                            } else {
                                mView.showNoSearchResults();
                            }
                        } else {
                            mView.showError(goodBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport or parsing error shows a generic message and also switches
                        // the view to its no-results state.
                        mView.showError("服务器错误,请稍候再试");
                        mView.showNoSearchResults();
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void doSearchMore(String text) {
        // Pre-increment: with currentPage at 0 after doSearch, the first load-more asks for page 1
        // and leaves the counter at 1.
        Subscription subscription = mRetrofitHelper.searchGoods(text, ++currentPage)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodBean) {
                        // The response code is not checked here, and a null or empty list adds
                        // nothing to the view.
                        List<GoodsManageBean.DataBeanX.DataBean> list = goodBean.getData().getData();
                        if (list != null && list.size() > 0) {
                            mView.showMoreSearchResults(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Rolls back the increment so that a retry requests the same page. For
                        // example, a failure on page 2 returns the counter to 1, and the next call
                        // asks for 2 again.
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void fetchGoods(String group_id) {
        // Browsing also restarts from page 0. Here the page argument comes before group_id.
        currentPage = 0;
        Subscription subscription = mRetrofitHelper.fetchGoods(currentPage, group_id)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodBean) {
                        if ("success".equals(goodBean.getCode())) {
                            List<GoodsManageBean.DataBeanX.DataBean> list = goodBean.getData().getData();
                            if (list != null && list.size() > 0) {
                                mView.showGoods(list);
                            } else {
                                mView.showNoData();
                            }
                        } else {
                            mView.showError(goodBean.getMsg());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.showError("服务器错误,请稍候再试");
                        mView.showNoData();
                    }
                });
        addSubscribe(subscription);

    }

    @Override
    public void fetchMoreGoods(String group_id) {
        Subscription subscription = mRetrofitHelper.fetchGoods(++currentPage, group_id)
                .compose(RxUtil.<GoodsManageBean>rxSchedulerHelper())
                .subscribe(new Action1<GoodsManageBean>() {
                    @Override
                    public void call(GoodsManageBean goodBean) {
                        // The nested list is passed on as is, without checking the code, so
                        // showMoreGoods receives whatever the response holds, including null.
                        mView.showMoreGoods(goodBean.getData().getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Undoes the pre-increment from the request line so that the failed page
                        // is requested again on the next call.
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void deleteGood(String goodId) {
        Subscription subscription = mRetrofitHelper.doDeleteGood(goodId)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // Only a "success" code shows the toast and tells the view that deletion
                        // finished; any other code shows the server's msg instead.
                        if ("success".equals(bean.getCode())) {
                            ToastUtil.shortShow("删除成功");
                            mView.finishDelete();
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("删除失败");
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void putInMinApp(String goods_id) {
        // Calls putInXCX with the status argument "1". outOfStock makes the same call with "2" and
        // handles the reply the same way.
        Subscription subscription = mRetrofitHelper.putInXCX(goods_id, "1")
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        // The server's msg is toasted for every reply, whether it succeeded or
                        // not; finishPut is called only when the code is "success".
                        ToastUtil.shortShow(bean.getMsg());
                        if ("success".equals(bean.getCode())) {
                            mView.finishPut();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(subscription);


    }

    @Override
    public void outOfStock(String goods_id) {
        Subscription subscription = mRetrofitHelper.putInXCX(goods_id, "2")
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        ToastUtil.shortShow(bean.getMsg());
                        if ("success".equals(bean.getCode())) {
                            mView.finishPut();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(subscription);
    }
}
