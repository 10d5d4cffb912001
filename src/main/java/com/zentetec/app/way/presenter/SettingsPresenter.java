/*
 * Backs the settings screen: it logs out, saves the voice setting, and measures and prunes cache
 * directories. Logout always ends by closing every tracked activity and opening the login screen,
 * whether the server call succeeds or fails. The voice flag is written to preferences only after
 * the server accepts it, so local state follows the server.
 */
package com.zentetec.app.way.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.SettingsContract;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.utils.AtyContainer;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SettingsPresenter extends RxPresenter<SettingsContract.View> implements SettingsContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    SettingsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void logout(final Activity mActivity) {
        // The reply content is ignored and both callbacks call exit, so a network failure still
        // logs the user out locally.
        Subscription rxSubscription = mRetrofitHelper.logout().compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        exit(mActivity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        exit(mActivity);
                    }
                });
        addSubscribe(rxSubscription);
    }

    private void exit(Activity mActivity) {
        // Tracked activities are finished first, then the login screen is started from the
        // activity that was passed in.
        AtyContainer.getInstance().finishAllActivity();
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
    }

    @Override
    public void setVoice(final boolean isChecked) {
        // true maps to "1" and false to "0", both in the request and in the saved preference.
        Subscription rxSubscription = mRetrofitHelper.setVoice(isChecked ? "1" : "0")
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        if ("success".equals(baseBean.getCode())) {
                            PreferenceUtil.getInstance().setVoiceState(isChecked ? "1" : "0");
                        } else {
                            // A rejected change leaves the stored preference as it was; the view
                            // only receives the server message.
                            mView.showError(baseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showError("设置语音权限失败");
                    }
                });
        addSubscribe(rxSubscription);
    }

    public String getCacheSize(Context mContext, File cacheDir, File externalCacheDir) {
        long cacheSize = SystemUtil.getDirSize(cacheDir);
        // A null external directory counts as 0 bytes. The two sizes are summed before formatting,
        // so 3 MB internal plus 1 MB external is shown as one 4 MB figure.
        long externalCacheSize = externalCacheDir != null ? SystemUtil.getDirSize(externalCacheDir) : 0;
        return Formatter.formatFileSize(mContext, cacheSize + externalCacheSize);
    }

    public void clearCacheDir(File dir, long curTime) {
        // Deletes entries older than curTime, depth first: a subdirectory is emptied before its
        // own lastModified check, since File.delete cannot remove a directory that still has
        // entries. A null or non-directory argument returns at once.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        try {
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    //递归
                    clearCacheDir(file, curTime);
                }
                if (file.lastModified() < curTime) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // Each recursive call has its own try, so an exception inside a subdirectory is
            // printed there and the parent keeps looping over its remaining entries.
            e.printStackTrace();
        }
    }

}
