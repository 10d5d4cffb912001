/*
 * Asks at runtime for storage-write and camera permissions. Once they are answered, it tells the
 * view to open the camera or the photo album, or shows an error if they are refused. The
 * permission subscription is registered through the inherited addSubscribe, and the injected
 * RetrofitHelper is unused here.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.PhotoDescContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class PhotoDescPresenter extends RxPresenter<PhotoDescContract.View> implements PhotoDescContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    PhotoDescPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void openPhoto(RxPermissions rxPermissions, final int type) {
        // RxPermissions emits one combined Boolean here, which is true only when both permissions
        // are granted.
        Subscription rxSubscription = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // A type of 0 selects the camera, and any other value, such as 1,
                            // opens the album.
                            if (type == 0) {
                                mView.openCamera();
                            } else {
                                mView.openAlbum();
                            }
                        } else {
                            // On refusal no picker opens, and the view shows a fixed message
                            // instead.
                            mView.showError("上传证件需要文件写入和拍照权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
