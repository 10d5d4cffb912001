/*
 * Defines profile display and avatar change. The Presenter loads either of two profile kinds,
 * picked by a boolean. It also sets an avatar from an activity, an RxPermissions handle, a file
 * path and a Uri. The View receives the matching inner DataBean, a path string, or an
 * argument-free success callback.
 */
package com.zentetec.app.way.presenter.contract;

import android.net.Uri;

import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

public interface ProfileContract {
  interface View extends BaseView {
    void showMerchantProfile(MerchantProfileBean.DataBeanX.DataBean dataBean);

    void showDelegateProfile(DelegateProfileBean.DataBeanX.DataBean dataBean);

    void setLogo(String path);

    void updateImageSuccess();
  }

  interface Presenter extends BasePresenter<View> {
    /**
     * The boolean picks the profile kind, and the View has a separate callback for each.
     */
    void getProfile(boolean isDelegate);

    /**
     * Takes both a String file path and a Uri for the image, along with a BActivity rather than a
     * plain Activity.
     */
    void setAvatar(BActivity activity, RxPermissions rxPermissions, String filePath, Uri imageUri);
  }
}
