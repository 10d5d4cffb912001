/*
 * Shows the settings page. It holds the cache size and clear-cache popup, the voice broadcast
 * switch, the payment and login password entries, phone change and logout. initEventAndData reads
 * the intent flag and preferences, hides rows according to userType, measures the cache and builds
 * the popup once. setListeners then wires each row to the presenter or to another screen. Cache
 * clearing runs on mExecutorService, and refreshSize posts the outcome back to the UI thread,
 * where the size is measured again and shown.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.presenter.SettingsPresenter;
import com.zentetec.app.way.presenter.contract.SettingsContract;
import com.zentetec.app.way.ui.login.RefactorPwdActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;

import java.io.File;

/**
 * 设置
 */
public class SettingsActivity extends BActivity<SettingsPresenter> implements SettingsContract.View{


    @BindView(R.id.infoTv_settings)
    TextView infoTv_settings;
    @BindView(R.id.changePhoneInfoTv_settings)
    TextView changePhoneInfoTv_settings;
    @BindView(R.id.voiceBroadcastLcv_settings)
    LineControllerView voiceBroadcastLcv_settings;
    @BindView(R.id.changePhoneLcv_settings)
    LineControllerView changePhoneLcv_settings;
    @BindView(R.id.payPwdLcv_settings)
    LineControllerView payPwdLcv_settings;
    @BindView(R.id.refactorPwdLcv_settings)
    LineControllerView refactorPwdLcv_settings;
    @BindView(R.id.clearCacheLcv_settings)
    LineControllerView clearCacheLcv_settings;
    /**
     * externalCacheDir stays null when external storage is not mounted, and the presenter receives
     * it that way.
     */
    private File cacheDir,externalCacheDir;

    private PopupWindow clearCachePW;
    /**
     * True makes the pay-password row read "change" and launches SetPayPwdActivity with type 2;
     * false uses type 1.
     */
    private boolean isSetPwd;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initEventAndData() {
        isSetPwd = mIntent.getBooleanExtra("intent_data",false);
        // Only "1" turns the switch on. Any other value, including null, leaves it off.
        voiceBroadcastLcv_settings.setSwitch("1".equals(PreferenceUtil.getInstance().getVoiceState()));
        cacheDir = mContext.getCacheDir();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            externalCacheDir = mContext.getExternalCacheDir();
        clearCacheLcv_settings.setContent(mPresenter.getCacheSize(mContext,cacheDir,externalCacheDir));
        // User type "2" hides the info, phone, pay-password and voice rows.
        if ("2".equals(userType)){
            infoTv_settings.setVisibility(View.GONE);
            changePhoneInfoTv_settings.setVisibility(View.GONE);
            changePhoneLcv_settings.setVisibility(View.GONE);
            payPwdLcv_settings.setVisibility(View.GONE);
            voiceBroadcastLcv_settings.setVisibility(View.GONE);
        }
        // Every type other than "3" loses the phone-change rows, so only type "3" ever sees them.
        if (!"3".equals(userType)){
            changePhoneInfoTv_settings.setVisibility(View.GONE);
            changePhoneLcv_settings.setVisibility(View.GONE);
        }
        if (isSetPwd){
            payPwdLcv_settings.setName(getString(R.string.change_pay_pass));
        }else
            payPwdLcv_settings.setName(getString(R.string.setting_pay_pass));
        // The popup is built once here and reused on every click of the clear-cache row.
        setClearCachePW();
    }

    /**
     * 清理缓存 pw
     */
    private void setClearCachePW() {
        View clearCacheView = SystemUtil.inflatePopupView(mContext, 5);
        // Tapping the popup's root view dismisses it without clearing anything.
        clearCacheView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(clearCachePW);
            }
        });
        TextView infoTv = (TextView) clearCacheView.findViewById(R.id.infoTv_pw);
        infoTv.setText(R.string.clear_cache);
        // The first button only dismisses. The second button does the clearing.
        clearCacheView.findViewById(R.id.btn1Tv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.dismissPw(clearCachePW);
            }
        });
        clearCacheView.findViewById(R.id.btn2Tv_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting and measuring files happens on the executor, off the UI thread.
                mExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.clearCacheDir(cacheDir, System.currentTimeMillis());
                        mPresenter.clearCacheDir(externalCacheDir, System.currentTimeMillis());
                        // Success means the remaining size formats exactly like zero bytes. Any
                        // leftover, even a few bytes, is reported as a failure.
                        if (Formatter.formatFileSize(mContext, 0).equals(mPresenter.getCacheSize(mContext, cacheDir, externalCacheDir))) {
                            refreshSize(true);
                        } else {
                            refreshSize(false);
                        }
                    }
                });
            }
        });
        clearCachePW = SystemUtil.createPopupWindowAlphaWithPadding(mContext, clearCacheView);
    }

    /**
     * Called from the executor thread, so the popup and view updates are posted to the UI thread.
     */
    private void refreshSize(final boolean success) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SystemUtil.dismissPw(clearCachePW);
                clearCacheLcv_settings.setContent(mPresenter.getCacheSize(mContext, cacheDir, externalCacheDir));
                ToastUtil.shortShow(success ? "缓存清理成功" : "缓存清理失败");
            }
        });
    }


    @Override
    protected void setListeners() {
        voiceBroadcastLcv_settings.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPresenter.setVoice(isChecked);
            }
        });
        refactorPwdLcv_settings.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,RefactorPwdActivity.class));
            }
        });
        clearCacheLcv_settings.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.showPopupWindowAlpha(mContext, clearCachePW, clearCacheLcv_settings, Gravity.CENTER);
            }
        });
        payPwdLcv_settings.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,SetPayPwdActivity.class);
                if (!isSetPwd){
                    // These values match what SetPayPwdActivity reads from "type".
                    intent.putExtra("type",1);
                }else{
                    intent.putExtra("type",2);
                }
                startActivity(intent);
            }
        });
        changePhoneLcv_settings.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user type is checked again on click, even though the row is already hidden
                // for other types.
                if ("3".equals(userType)){
                    startActivity(new Intent(mContext,ChangePhoneActivity.class));
                }else
                    ToastUtil.shortShow(R.string.has_no_permissions);
            }
        });
    }

    /**
     * 退出
     */
    @OnClick(R.id.exitBtn_settings)
    public void exitApp() {
        SystemUtil.showExitDialog(mContext, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button logs out; any other button just closes the dialog.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mPresenter.logout(mContext);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected String getPageName() {
        return getString(R.string.setting);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showError(String msg) {
        // The snackbar is anchored on the voice row, which is just any view attached to this
        // layout.
        SnackbarUtil.show(voiceBroadcastLcv_settings,msg);
    }
}
