/*
 * The Presenter takes an RxPermissions handle and an int type in its one call. The View has two
 * argument-free callbacks.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

public interface PhotoDescContract {
  interface View extends BaseView {
    void openCamera();
    void openAlbum();
  }

  interface Presenter extends BasePresenter<View> {
    void openPhoto(RxPermissions rxPermissions, int type);
  }
}
