/*
 * Reads the merchant's settings and switches the merchant's open flag over the network, reporting
 * results to the RxPresenter view. Both methods run the request on the RxJava IO scheduler,
 * deliver callbacks on the Android main thread and register the Subscription with addSubscribe. A
 * response counts as successful only when its code is exactly "success"; otherwise the server's
 * msg goes to showError, and a failed request sends the throwable's toString text.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MerchantSettingBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MerchantsSettingContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MerchantsSettingPresenter extends RxPresenter<MerchantsSettingContract.View> implements MerchantsSettingContract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    MerchantsSettingPresenter(RetrofitHelper mRetrofitHelper){this.mRetrofitHelper=mRetrofitHelper;}

    @Override
    public void getMerchantSetting() {

        Subscription tiyanSubser = mRetrofitHelper.getMerchantSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MerchantSettingBean>() {
                    @Override
                    public void call(MerchantSettingBean merchantSettingBean) {
                        if(merchantSettingBean.getCode().equals("success")) {
                            // The whole MerchantSettingBean, not just its data, is handed to the
                            // view.
                            mView.resultMerchantSetting(merchantSettingBean);
                        }else{
                            mView.showError(merchantSettingBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Throwable.toString puts the exception class name in front of its
                        // message, so the view shows both.
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(tiyanSubser);

    }

    @Override
    public void setMerchantOpen(int is_open) {

        Subscription tiyanSubser = mRetrofitHelper.setMerchantOpen(is_open)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if(baseBean.getCode().equals("success")) {
                            mView.showNoData();
                        }else{
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });
        addSubscribe(tiyanSubser);

    }
}
