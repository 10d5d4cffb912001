/*
 * Loads the client list page by page for a given jues value and keeps the rows accumulated so far
 * in mList, which it hands to the view. getClients resets currentPage to 0, replaces mList with
 * the first page and shows it. getMoreClients requests the next page and appends it, so it relies
 * on a prior getClients call with the same jues. The view receives the same mList instance each
 * time.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ClientContract;
import com.zentetec.app.way.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ClientPresenter extends RxPresenter<ClientContract.View> implements ClientContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    private int currentPage = 0;
    /**
     * Rows from every page loaded since the last non-empty getClients reply are kept here.
     */
    private List<ClientBean.DataBean> mList = new ArrayList<>();

    @Inject
    ClientPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getClients(String jues) {
        currentPage = 0;
        Subscription rxSubscription = mRetrofitHelper.fetchClientData(currentPage, jues)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<ClientBean>() {
                    @Override
                    public void call(ClientBean clientBean) {
                        // An empty first page shows the no-data state and does not clear mList,
                        // which keeps the previous load's rows.
                        if (clientBean.getData().size() > 0) {
                            mList.clear();
                            mList.addAll(clientBean.getData());
                            mView.showContent(mList);
                        } else {
                            mView.showNoData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void getMoreClients(String jues) {
        // The first follow-up after getClients asks for page 1. The counter stays advanced even
        // when that page turns out to add nothing.
        Subscription rxSubscription = mRetrofitHelper.fetchClientData(++currentPage, jues)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<ClientBean>() {
                    @Override
                    public void call(ClientBean clientBean) {
                        // If every row is already in mList, which includes an empty page, loading
                        // is reported finished. If even one row is new, the whole page is
                        // appended, including any rows already present.
                        if (!mList.containsAll(clientBean.getData())) {
                            mList.addAll(clientBean.getData());
                            mView.showMoreClient(mList);
                        } else {
                            mView.loadFinish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The counter is rolled back so a retry asks for the failed page again.
                        currentPage--;
                        mView.showError("服务器错误,请稍候再试");
                    }
                });
        addSubscribe(rxSubscription);
    }
}
