/*
 * Shows the app's About screen. On setup it writes the formatted version name into two views, and
 * its two clickable rows hand work to the AboutPresenter: one places a phone call and one checks
 * for an update using the installed version code. The presenter answers through the
 * AboutContract.View methods here: showError raises a snackbar, showUpdateDialog offers the
 * update, and startDownloadService launches UpdateService with the download URL. Each permission
 * request goes through a new RxPermissions object built from mContext.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.component.UpdateService;
import com.zentetec.app.way.presenter.AboutPresenter;
import com.zentetec.app.way.presenter.contract.AboutContract;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.tbruyelle.rxpermissions.RxPermissions;

public class AboutActivity extends BActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.versionLcv_about)
    LineControllerView versionLcv_about;
    @BindView(R.id.customerLcv_about)
    LineControllerView customerLcv_about;
    @BindView(R.id.versionTv_about)
    TextView versionTv_about;

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, and both click handlers below depend on
        // it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        // One formatted string, the version name inserted into R.string.version_s, is shown by
        // both the text view and the version row.
        String version = getString(R.string.version_s, SystemUtil.getVersionName());
        versionTv_about.setText(version);
        versionLcv_about.setContent(version);
    }

    @Override
    protected void setListeners() {
        customerLcv_about.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions is handed over so the presenter can ask for the phone permission
                // before dialling.
                mPresenter.callPhone(new RxPermissions(mContext));
            }
        });

        versionLcv_about.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast gives immediate feedback, and the installed version code is what the
                // presenter compares against.
                ToastUtil.show(R.string.check_update);
                mPresenter.checkVersion(SystemUtil.getVersionCode());
            }
        });
    }

    @Override
    public void showError(String msg) {
        // The version text view serves as the anchor view the snackbar attaches to.
        SnackbarUtil.show(versionTv_about, msg);
    }

    @Override
    public void showNoData() {
    }

    //更新提示
    @Override
    public void showUpdateDialog(String value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("检测到新版本!");
        builder.setMessage(value);
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Downloading needs storage access, so accepting the dialog asks the presenter to
                // request that permission instead of starting the download directly.
                mPresenter.requestStorage(new RxPermissions(mContext));
            }
        });
        builder.show();
    }

    @Override
    public void startDownloadService(String url) {
        // The URL travels as the extra "download_url", and UpdateService has to read that same key
        // to find it.
        startService(new Intent(mContext, UpdateService.class).
                putExtra("download_url", url));
    }

    @Override
    protected String getPageName() {
        return getString(R.string.about);
    }
}
