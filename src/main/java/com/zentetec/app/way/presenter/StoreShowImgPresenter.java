/*
 * Presenter for the store's banner-image screen. It shows a camera-or-album picker behind a
 * storage and camera permission check, uploads a chosen image file, loads the current banner info
 * and saves the banner image list. Each request runs through `RetrofitHelper` on an IO thread and
 * reports back on the main thread. Results go to `mView` as a success callback or `showError`.
 * Every subscription is handed to `addSubscribe` on the `RxPresenter` base.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zentetec.app.way.model.bean.Banner;
import com.zentetec.app.way.model.bean.BannerInfoBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.ImageUploadModel;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.presenter.contract.StoreShowImgContract;
import com.zentetec.app.way.utils.SystemUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreShowImgPresenter extends RxPresenter<StoreShowImgContract.View> implements StoreShowImgContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    /**
     * Injected constructor. The `RetrofitHelper` it stores is the only source of the network
     * requests made by this presenter.
     */
    @Inject
    StoreShowImgPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * 显示选择图片对话框
     * @param activity Activity
     * @param anchor Anchor
     */
    @Override
    public void showSelectImageDialog(final Activity activity, ImageView anchor) {
        // The popup's item listener maps position 0 to the camera and position 1 to the album
        // through `openPhoto`; any other position does nothing. A new `RxPermissions` is built on
        // each tap, bound to the same activity.
        PopupWindow pickImgPw = SystemUtil.setPickImgPw(activity, new OnClickItemViewListener() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        openPhoto(new RxPermissions(activity), 0, activity);
                        break;
                    case 1:
                        openPhoto(new RxPermissions(activity), 1, activity);
                        break;
                }
            }
        });
        // The picker popup is shown centred, using the anchor view passed in by the caller.
        SystemUtil.showPopupWindowAlpha(activity, pickImgPw, anchor, Gravity.CENTER);
    }

    @Override
    public void uploadImage(File file) {
        // The upload is subscribed on the IO scheduler and observed on the Android main thread, so
        // both callbacks may touch `mView` directly.
        Subscription rxSubscription = mRetrofitHelper.uploadImage(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ImageUploadModel>() {
                    @Override
                    public void call(ImageUploadModel imgUploadModel) {
                        // Success is decided only by the response code string being exactly
                        // "success". Any other code sends the server's message to the view instead
                        // of the model.
                        if (imgUploadModel.getCode().equals("success")) {
                            mView.uploadSuccess(imgUploadModel);
                        } else {
                            mView.showError(imgUploadModel.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        // Network or parsing failures reach the view as the `Throwable`'s
                        // `toString` text, not as a server message.
                        mView.showError(t.toString());
                    }
                });


        // The subscription is registered with the base presenter through `addSubscribe`, as every
        // request in this class is.
        addSubscribe(rxSubscription);
    }


    @Override
    public void saveBannerImage(String[] list) {

        String img = null;
        String img_sort = null;

        // Builds two parallel comma-joined strings from the non-null slots, numbering slots from
        // 1. For example, {"a", null, "c"} gives img "a,c" and img_sort "1,3". Null slots are
        // skipped without leaving a gap marker.
        for (int i = 1; i < list.length + 1; i++) {
            if (list[i-1]!=null){
                if (img == null) {
                    img = list[i-1];
                    img_sort = "" + i;
                } else {
                    img += "," + list[i-1];
                    img_sort = img_sort + "," + i;
                }
            }
        }


        // Both strings are sent as built. If the array is empty or every slot is null, both
        // arguments stay null.
        Subscription rxSubscription = mRetrofitHelper.saveMinAppBannerImage(img,img_sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if (baseBean.getCode().equals("success")) {
                            mView.saveSuccess(baseBean);
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        mView.showError(t.toString());
                    }
                });


        addSubscribe(rxSubscription);
    }

    @Override
    public void initData() {
        Subscription rxSubscription = mRetrofitHelper.minAppBannerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BannerInfoBean>() {
                    @Override
                    public void call(BannerInfoBean baseBean) {
                        // `BannerInfoBean` is read through its public `code` and `msg` fields
                        // rather than getters; on success the whole bean goes to `bannerInfo`.
                        if (baseBean.code.equals("success")) {
                            mView.bannerInfo(baseBean);
                        } else {
                            mView.showError(baseBean.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        mView.showError(t.toString());
                    }
                });


        addSubscribe(rxSubscription);
    }

    @Override
    public File[] changeData(List<Banner> bannerList) {
        for (int i=0;i<bannerList.size();i++){
            if (!bannerList.get(i).equals("")){

            }
        }
        return new File[0];
    }

    /**
     * 打开相机或者相册
     *
     * @param rxPermissions RxPermissions
     * @param type          0:相机  1:相册
     * @param context       Activity
     */
    @Override
    public void openPhoto(RxPermissions rxPermissions, final int type, final Activity context) {
        // `RxPermissions.request` emits one Boolean, which is true only when both storage-write
        // and camera permissions are granted. Type 0 opens the camera and any other value opens
        // the album. A denial shows a fixed message through the view.
        Subscription rxSubscription = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            if (type == 0) {
                                SystemUtil.pickImageFromCamera(context);
                            } else {
                                SystemUtil.pickImageFromAlbum(context);
                            }
                        } else {
                            mView.showError("选取图片需要文件写入和图片权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
