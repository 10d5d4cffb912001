/*
 * Sends a store banner image change to the server and reports the outcome to the
 * DeleteStoreImageContract view. The request is subscribed on the io scheduler and its result is
 * observed on the Android main thread.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.DeleteStoreImageContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeleteStoreImagePresenter extends RxPresenter<DeleteStoreImageContract.View> implements DeleteStoreImageContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    DeleteStoreImagePresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void updateBannerImg(String url, final int index) {
        // The index is sent as text by concatenation, so 2 becomes "2". It is final so the success
        // callback can hand the same index back to resultDel.
        Subscription rxSubscription = mRetrofitHelper.saveMinAppBannerImage(url,"" + index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        if (bean.getCode().equals("success")){
                            mView.resultDel(bean,index);
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse failures show the throwable's toString text rather than
                        // a fixed message.
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription);
    }
}
