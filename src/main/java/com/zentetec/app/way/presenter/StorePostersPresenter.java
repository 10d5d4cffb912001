/*
 * Fetches the merchant's store poster data and saves a view as an image once storage permissions
 * are granted. merchantQrcode sends the reply bean to the view when its code is "success", and
 * shows its msg or the throwable otherwise. saveStoreImage asks RxPermissions for read and write
 * storage together, and only then calls SystemUtil.saveViewToPhoto with the given view and file
 * name.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.zentetec.app.way.model.bean.StorePostersBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.StorePostersContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class StorePostersPresenter extends RxPresenter<StorePostersContract.View> implements StorePostersContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    StorePostersPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * 我的店铺海报
     */
    @Override
    public void merchantQrcode() {

        // The whole StorePostersBean is handed on, not just its data.
        Subscription rxSubscription = mRetrofitHelper.merchantQrcode()
                .compose(RxUtil.<StorePostersBean>rxSchedulerHelper())
                .subscribe(new Action1<StorePostersBean>() {
                    @Override
                    public void call(StorePostersBean storePostersBean) {
                        if (storePostersBean.getCode().equals("success")) {
                            mView.resultMerchantQrcode(storePostersBean);
                        } else {
                            mView.showError(storePostersBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError(throwable.toString());
                    }
                });

        addSubscribe(rxSubscription);
    }

    /**
     * 保存图片
     *
     * @param activity
     * @param rxPermission
     * @param view
     * @param fileName
     */
    @Override
    public void saveStoreImage(final Activity activity, RxPermissions rxPermission, final View view, final String fileName) {
        // With several permissions, RxPermissions.request emits one Boolean that is true only if
        // all are granted, so denying either one shows the error instead of saving.
        Subscription rxSubscription = rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            //获取权限，进行转换
                            SystemUtil.saveViewToPhoto(activity, view, fileName);
                        } else {
                            mView.showError("需要本地保存权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);

    }
}
