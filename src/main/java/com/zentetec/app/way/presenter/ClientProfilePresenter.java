/*
 * Fetches one client's profile and shows it, choosing a merchant or a delegate request from
 * isMerchant. Both branches schedule with RxUtil.rxSchedulerHelper(). They accept a reply only
 * when its code is "success" and the nested data list has at least one entry, then give the first
 * entry to the matching view setter. A bad code, an empty list and a thrown error all show the
 * same fixed error text.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ClientProfileContract;
import com.zentetec.app.way.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ClientProfilePresenter extends RxPresenter<ClientProfileContract.View> implements ClientProfileContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ClientProfilePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void fetchProfile(String id, boolean isMerchant) {
        if (isMerchant) {
            Subscription rxSubscription = mRetrofitHelper.fetchMerchantProfile(id)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<MerchantProfileBean>() {
                        @Override
                        public void call(MerchantProfileBean bean) {
                            // The || short-circuits, so the nested list is read only after the
                            // code check passes. A reply that wraps an empty list is treated like
                            // a failure.
                            if (!"success".equals(bean.getCode()) || bean.getData().getData().size() <= 0) {
                                mView.showError("服务器错误,请稍候再试");
                            } else {
                                // Only the first entry is used; if the list holds three profiles,
                                // the second and third are ignored.
                                mView.setMerchantProfile(bean.getData().getData().get(0));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            addSubscribe(rxSubscription);
        } else {
            // This branch mirrors the merchant branch but goes through fetchDelegateProfile and
            // setDelegateProfile.
            Subscription rxSubscription = mRetrofitHelper.fetchDelegateProfile(id)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<DelegateProfileBean>() {
                        @Override
                        public void call(DelegateProfileBean bean) {
                            if (!"success".equals(bean.getCode()) || bean.getData().getData().size() <= 0) {
                                mView.showError("服务器错误,请稍候再试");
                            } else {
                                mView.setDelegateProfile(bean.getData().getData().get(0));
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.showError("服务器错误,请稍候再试");
                        }
                    });
            // Each branch registers its own subscription, so each call adds one request to
            // RxPresenter.
            addSubscribe(rxSubscription);

        }
    }
}
