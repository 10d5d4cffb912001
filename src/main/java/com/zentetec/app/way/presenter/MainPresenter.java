/*
 * Handles the app update check, the download permission and device tag binding. checkVersion
 * compares the installed version code with the first entry from the server; if the server's is
 * newer, it saves that entry's apk url and asks the view to show an update dialog.
 * checkPermissions then requests storage write permission and starts the download with the saved
 * url. boundDeviceTag sends a tag and ignores the result.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;

import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.VersionBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.MainContract;
import com.zentetec.app.way.utils.RxUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Set only by checkVersion when an update exists; checkPermissions reads it, so calling
     * checkPermissions first passes null to startDownloadService.
     */
    private String url;

    @Inject
    MainPresenter(RetrofitHelper helper) {
        mRetrofitHelper = helper;
    }

    @Override
    public void checkVersion(final int currentVersion) {
        Subscription rxSubscription = mRetrofitHelper.fetchVersionInfo()
                .compose(RxUtil.<VersionBean>rxSchedulerHelper())
                .subscribe(new Action1<VersionBean>() {
                    @Override
                    public void call(VersionBean versionBean) {
                        // Only the first entry is used; an empty list or a non-numeric versionCode
                        // throws inside this callback.
                        VersionBean.DataBean dataBean = versionBean.getData().get(0);
                        // Example: currentVersion 12 with versionCode "13" builds the dialog,
                        // while "12" or "11" does nothing.
                        if (currentVersion < Integer.parseInt(dataBean.getVersionCode())) {
                            url = dataBean.getApk_url();
                            StringBuilder content = new StringBuilder();
                            content.append("版本更新: v");
                            content.append(dataBean.getVersionName());
                            content.append("\r\n");
                            content.append("更新内容:\r\n");
                            // Turns the literal backslash-r backslash-n character sequences in the
                            // change log into real line breaks.
                            content.append(dataBean.getChange_log().replace("\\r\\n", "\r\n"));
                            mView.showUpdateDialog(String.valueOf(content));
                        }
                    }
                }, new Action1<Throwable>() {
                    // Check failures are ignored, so no dialog appears and url keeps its previous
                    // value.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        Subscription rxSub =
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(
                                new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean granted) {
                                        // If granted, the download service starts with the url
                                        // saved by checkVersion; if denied, the view only shows a
                                        // message and no download is attempted.
                                        if (granted) { //拥有权限
                                            mView.startDownloadService(url);
                                        } else { //不拥有权限
                                            mView.showError("下载应用需要文件写入权限");
                                        }
                                    }
                                });
        addSubscribe(rxSub);
    }

    @Override
    public void boundDeviceTag(String tag) {
        // The server's reply is ignored, whether the call succeeds or fails.
        Subscription rxSubscription = mRetrofitHelper.boundDeviceTag(tag)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseDataBean>() {
                    @Override
                    public void call(BaseDataBean baseDataBean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscribe(rxSubscription);
    }
}
