/*
 * Presenter for a scan screen that turns camera permission results, server replies and photo QR
 * decodes into calls on the view held in mView or into toasts. Each network call goes through the
 * injected RetrofitHelper and is composed with RxUtil.rxSchedulerHelper before subscribing. A
 * reply counts as good only when its code equals the string "success". Every subscription except
 * the photo decode is handed to addSubscribe from RxPresenter. The view must be attached before
 * results arrive, since the callbacks read mView without a null check.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CartCodeBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.Scan2LoginContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Scan2LoginPresenter extends RxPresenter<Scan2LoginContract.View> implements Scan2LoginContract.Presenter {
    /**
     * Set once by the injected constructor and used by every server call below.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    Scan2LoginPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void checkPermission(RxPermissions rxPermissions) {
        // RxPermissions emits a single Boolean that is true only when both the camera and the
        // storage-write permission are granted, so one denial is enough to show the permission
        // error.
        Subscription subscription = rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    mView.openCamera();
                } else {
                    mView.showError("打开相机需要权限");
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void scan2Login(String sdkey) {
        // The key is passed to the server unchanged; this method does no checks on it.
        Subscription subscription = mRetrofitHelper.scan2Login(sdkey)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        // Comparing from the literal keeps a null code from throwing, so a null
                        // code, any other code and a network error all end in showLoginError.
                        if ("success".equals(baseBean.getCode())) {
                            mView.showLoginSuccess();
                        } else {
                            mView.showLoginError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showLoginError();
                    }
                });
        addSubscribe(subscription);
    }


    @Override
    public void decodeQRCode(final Activity activity, final Uri uri) {
        rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // This runs inside OnSubscribe, so with subscribeOn(Schedulers.io()) both the
                // image path lookup and the decode happen off the main thread, and observeOn
                // brings the result back to the main thread.
                String result = QRCodeDecoder.syncDecodeQRCode(SystemUtil.getImageAbsolutePath19(activity, uri));
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        // TextUtils.isEmpty treats null and "" alike, so either result shows the
                        // no-QR-code error instead of a scan result.
                        if (!TextUtils.isEmpty(s)) {
                            mView.setPhotoScanResult(s);
                        } else {
                            mView.showError("未发现二维码");
                        }
                    }
                });
    }

    /**
     * Looks up the item for cate_id and either opens activation or tells the user why not.
     */
    public void fetchTaiQianInfo(final String cate_id) {
        Subscription subscription = mRetrofitHelper.fetchTqInfo(cate_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<CartCodeBean>() {
                    @Override
                    public void call(CartCodeBean cartCodeBean) {
                        if ("success".equals(cartCodeBean.getCode())) {
                            // Only a status of exactly "0" leads to activation; any other status,
                            // including null, shows a fixed toast instead.
                            if ("0".equals(cartCodeBean.getData().getStatus())) {
                                mView.showTaiQianActivate(cartCodeBean.getData());
                            } else {
                                ToastUtil.show("台签已绑定");
                            }
                        } else {
                            // When the outer code is not "success", the server's own message is
                            // shown as a toast.
                            ToastUtil.show(cartCodeBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing failures reach the view as the exception's message,
                        // which may be null.
                        mView.showError(throwable.getMessage());
                    }
                });
        addSubscribe(subscription);
    }

    public void fetchGoodInfo(final String barcode) {
        Subscription subscription = mRetrofitHelper.fetchScanGoodBean(barcode)
                .compose(RxUtil.<ScanGoodBean>rxSchedulerHelper())
                .subscribe(new Action1<ScanGoodBean>() {
                    @Override
                    public void call(ScanGoodBean scanGoodBean) {
                        // The toast comes before the check, so the server message is shown whether
                        // or not navigation follows.
                        ToastUtil.shortShow(scanGoodBean.getMsg());
                        // The && chain short-circuits left to right, so getBar_code is never
                        // called on null data; a missing bar code means no navigation.
                        if ("success".equals(scanGoodBean.getCode()) && scanGoodBean.getData() != null && scanGoodBean.getData().getBar_code() != null) {
                            mView.jump2GoodDetail(GoodsManageBean.convert(scanGoodBean.getData()));

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only printed; the view gets no callback, so the screen
                        // stays as it was.
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(subscription);
    }
}
