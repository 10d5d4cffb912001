/*
 * The Presenter has three separate calls: one takes an integer current version, one an
 * RxPermissions handle and one a string tag. The View has two callbacks, and each takes a single
 * string, one a version and one a URL.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * @Title: MainContract
 * @Package com.zentetec.app.way.presenter.contract
 */
public interface MainContract {

  interface Presenter extends BasePresenter<View> {
    void checkVersion(int currentVersion);
    void checkPermissions(RxPermissions rxPermissions);
    void boundDeviceTag(String tag);
  }

  interface View extends BaseView {
    void showUpdateDialog(String version);
    void startDownloadService(String url);
  }
}
