/*
 * Asks for storage-write and camera permissions through RxPermissions, then tells the view to open
 * the camera or the photo album, or to show an error when the request is refused. The permission
 * subscription goes to addSubscribe from the RxPresenter base, so it is tracked with the
 * presenter's other subscriptions.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.UploadCertContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class UploadCertPresenter extends RxPresenter<UploadCertContract.View> implements UploadCertContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    UploadCertPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
        registerEvent();
    }

    private void registerEvent() {

    }

    @Override
    public void openPhoto(RxPermissions rxPermissions, int type) {
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // RxPermissions emits one combined flag for the whole request, and it is
                        // true only when both permissions are granted.
                        if (granted) {
                            // 0: 拍照, 其他: 相册
                            if (type == 0) {
                                mView.openCamera();
                            } else {
                                mView.openAlbum();
                            }
                        } else {
                            mView.showError("上传证件需要文件写入和拍照权限");
                        }
                    }
                });

        addSubscribe(rxSubscription);
    }
}
