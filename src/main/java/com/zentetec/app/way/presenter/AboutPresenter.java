/*
 * Drives the About screen in three ways. It requests CALL_PHONE and dials the number in
 * R.string.tel. It fetches the server's version list and shows an update dialog when the first
 * entry is newer. It requests storage permission before handing the stored download address to the
 * view. checkVersion and requestStorage share the url field, so requestStorage needs an earlier
 * checkVersion that found an update, or it passes null. Each subscription is handed to
 * addSubscribe.
 */
package com.zentetec.app.way.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.VersionBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.AboutContract;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class AboutPresenter extends RxPresenter<AboutContract.View>
        implements AboutContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Holds the APK address of the newer version last found, and stays null until checkVersion
     * sees a higher version code.
     */
    private String url;

    @Inject
    AboutPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void callPhone(final RxPermissions rxPermissions) {
        requestPhone(rxPermissions);
    }

    private void requestPhone(final RxPermissions rxPermissions) {
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // Dials through the application context, parsing the R.string.tel
                            // string as the call URI.
                            Context applicationContext = CApp.getContext().getApplicationContext();
                            Intent it = new Intent(
                                    Intent.ACTION_CALL,
                                    Uri.parse(applicationContext.getString(R.string.tel)));
                            // starting from the application context requires a new task
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            applicationContext.startActivity(it);
                        } else {
                            mView.showError("打电话需要权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    @Override
    public void checkVersion(final int currentVersion) {
        // RxJava routes any exception thrown in the success callback to the error callback, which
        // ignores it. Such exceptions include an empty data list, a null change log or a
        // non-numeric version code.
        Subscription rxSubscription = mRetrofitHelper.fetchVersionInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<VersionBean>() {
                    @Override
                    public void call(VersionBean versionBean) {
                        // 获取最新的版本信息
                        VersionBean.DataBean versionInfo = versionBean
                                .getData()
                                .get(0);
                        // 比较当前版本
                        if (currentVersion < Integer.parseInt(versionInfo.getVersionCode())) {
                            // 暂存下载地址
                            url = versionInfo.getApk_url();
                            // 格式化显示信息
                            StringBuilder sbText = new StringBuilder();
                            // This branch needs a strictly greater server code. With
                            // currentVersion 5 and versionCode "6", the text starts with "版本更新: v"
                            // and the version name, while equal codes go to the toast.
                            sbText.append("版本更新: v").append(versionInfo.getVersionName()).append("\r\n");
                            sbText.append("更新内容:").append("\r\n");
                            String changeLog = versionInfo.getChange_log();
                            // The server sends line breaks as the literal two-character escapes,
                            // and each one becomes a real CRLF so the dialog shows separate lines.
                            changeLog = changeLog.replace("\\r\\n", "\r\n");
                            sbText.append(changeLog);
                            mView.showUpdateDialog(String.valueOf(sbText));
                        } else {
                            // Shown both when the codes match and when the local code is higher.
                            ToastUtil.show(R.string.is_latest_version);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // 检查更新失败时不提示
                    }
                });
        addSubscribe(rxSubscription);
    }


    @Override
    public void requestStorage(RxPermissions rxPermissions) {
        // Follows the same permission pattern as requestPhone, passing the url field as it stands
        // at the moment of the grant.
        Subscription rxSubscription = rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            mView.startDownloadService(url);
                        } else {
                            mView.showError("下载应用需要文件写入权限");
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
