/*
 * Declares the calls between the show image screen and its presenter. The presenter picks an image
 * from a dialog or a photo source, uploads each File, saves the resulting list as banner images,
 * and loads the current banners. The view receives uploadSuccess, saveSuccess and bannerInfo.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;
import android.widget.ImageView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.Banner;
import com.zentetec.app.way.model.bean.BannerInfoBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.ImageUploadModel;
import com.zentetec.app.way.presenter.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * The store's show images: picking, uploading and saving them.
 */
public interface StoreShowImgContract {

    interface View extends BaseView {
        void uploadSuccess(ImageUploadModel imageUploadModel);

        void saveSuccess(BaseBean baseBean);

        void bannerInfo(BannerInfoBean bannerInfoBean);
    }

    interface Presenter extends BasePresenter<View> {
        void showSelectImageDialog(Activity activity, ImageView anchor);

        void uploadImage(File file);

        void saveBannerImage(String[] list);

        void initData();

        /**
         * Unlike the other calls, this one returns its result directly: an array of Files built
         * from the banner list.
         */
        File[] changeData(List<Banner> bannerList);

        void openPhoto(RxPermissions rxPermissions, int type, Activity context);
    }
}
