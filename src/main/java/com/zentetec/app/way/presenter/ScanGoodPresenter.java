/*
 * Presenter for a goods barcode scan screen. It first asks for camera and storage-write permission
 * and opens the camera only when both are granted. A scanned barcode is then sent to the server. A
 * complete product reply goes to the view as the full bean, and anything else falls back to
 * showing the raw barcode. Both subscriptions are handed to addSubscribe from RxPresenter.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.ScanGoodContract;
import com.zentetec.app.way.utils.RxUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ScanGoodPresenter extends RxPresenter<ScanGoodContract.View> implements ScanGoodContract.Presenter {
    /**
     * Set once by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    ScanGoodPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        Subscription subscription = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    mView.openCamera();
                } else {
                    mView.showError("打开相机需要权限");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure in the permission stream is only printed, and the view gets no
                // callback.
                throwable.printStackTrace();
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void fetchScanGoodBean(final String barcode) {
        Subscription subscription = mRetrofitHelper.fetchScanGoodBean(barcode)
                .compose(RxUtil.<ScanGoodBean>rxSchedulerHelper())
                .subscribe(new Action1<ScanGoodBean>() {
                    @Override
                    public void call(ScanGoodBean scanGoodBean) {
                        // All three must hold: the code is "success", the data is present and its
                        // bar code is non-null. Otherwise the screen falls back to the scanned
                        // barcode.
                        if ("success".equals(scanGoodBean.getCode()) && scanGoodBean.getData() != null && scanGoodBean.getData().getBar_code() != null) {
                            mView.showScanGoodBean(scanGoodBean);
                        } else {
                            mView.showScanBarcode(barcode);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A network error gets the same fallback as an unknown product, so the
                        // view always receives a result for the scan.
                        mView.showScanBarcode(barcode);
                    }
                });
        addSubscribe(subscription);
    }
}
