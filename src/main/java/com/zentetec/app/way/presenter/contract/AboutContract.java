/*
 * Defines the view and presenter pair for an about screen. The presenter takes an int version code
 * to check, and an RxPermissions instance from the caller for storage or phone requests. The view
 * shows update information from a string and starts a download from a URL.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

public interface AboutContract {

    interface View extends BaseView {

        /**
         * 展示更新dialog
         *
         * @param info
         */
        void showUpdateDialog(String info);

        /**
         * 开启下载服务
         *
         * @param url
         */
        void startDownloadService(String url);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 检查版本
         */
        void checkVersion(int versionCode);

        /**
         * 请求储存权限
         *
         * @param rxPermissions
         */
        void requestStorage(RxPermissions rxPermissions);

        /**
         * 打开电话
         */
        void callPhone(RxPermissions rxPermissions);

    }
}
