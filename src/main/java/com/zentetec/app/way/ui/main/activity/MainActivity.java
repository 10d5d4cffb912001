/*
 * Hosts the main tabbed screen, a ViewPager of fragments kept in step with a custom tab bar; user
 * type "2" drops the mini-program tab. Setup registers for push, sends the push registration id to
 * the presenter, builds the pages and registers a local receiver. That receiver, like onResume,
 * makes the main fragment fetch home data again. The screen also shows the update dialog and
 * starts the download service, and leaving it to the home screen takes two back presses within two
 * seconds.
 */
package com.zentetec.app.way.ui.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.component.UpdateService;
import com.zentetec.app.way.model.bean.TabEntity;
import com.zentetec.app.way.presenter.MainPresenter;
import com.zentetec.app.way.presenter.contract.MainContract;
import com.zentetec.app.way.ui.main.fragment.MainFragment;
import com.zentetec.app.way.ui.main.fragment.MeFragment;
import com.zentetec.app.way.ui.minapp.fragment.MinAppFragment;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.tablayout.CommonTabLayout;
import com.zentetec.app.way.widget.tablayout.listener.CustomTabEntity;
import com.zentetec.app.way.widget.tablayout.listener.OnTabSelectListener;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MainActivity extends BActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.vp_main)
    ViewPager vp_main;
    @BindView(R.id.tabLayout_main)
    CommonTabLayout tabLayout_main;

    /**
     * Created in initEventAndData; before that they are null, which is why the receiver and
     * onResume check mMainFragment.
     */
    MainFragment mMainFragment;
    MinAppFragment mMinAppFragment;
    MeFragment mMeFragment;

    /**
     * Must be set before setTabAndViewPager, which reads it to choose the tab list.
     */
    private boolean isDelegate;
    /**
     * True for the two seconds after a first back press.
     */
    private boolean isExit;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        JPushInterface.init(mContext);
        HashSet<String> tagSet = new HashSet<>();
        JPushInterface.setAliasAndTags(getApplicationContext(), "", tagSet, null);
        mPresenter.boundDeviceTag(JPushInterface.getRegistrationID(this));
        isDelegate = "2".equals(userType);
        mMainFragment = new MainFragment();
        mMinAppFragment = new MinAppFragment();
        mMeFragment = new MeFragment();
        setTabAndViewPager();
        registerMessageReceiver();
    }

    private void setTabAndViewPager(){
        SimplePagerAdapter simplePagerAdapter = new SimplePagerAdapter(getSupportFragmentManager());
        List<BaseFragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabEntity(getString(R.string.shop_manage), R.mipmap.ic_shop_check, R.mipmap.ic_shop_uncheck));
        fragments.add(mMainFragment);
        // Pages and tab entries are added in the same order so tab i matches page i. Without
        // delegation the order is 0 shop, 1 mini program, 2 me; for a delegate it is 0 shop, 1 me.
        if (!isDelegate) {
            fragments.add(mMinAppFragment);
            customTabEntities.add(new TabEntity(getString(R.string.wxapp_shop), R.mipmap.ic_wxapp_check, R.mipmap.ic_wxapp_uncheck));
        }
        fragments.add(mMeFragment);
        customTabEntities.add(new TabEntity(getString(R.string.me), R.mipmap.ic_me_check, R.mipmap.ic_me_uncheck));
        simplePagerAdapter.setFragments(fragments);
        vp_main.setAdapter(simplePagerAdapter);
        // A limit of 2 keeps every one of the at most three pages alive, so switching tabs does
        // not recreate fragments.
        vp_main.setOffscreenPageLimit(2);
        tabLayout_main.setTabData(customTabEntities);
        // This listener and the page listener below each set the other's position, so taps and
        // swipes both keep tab bar and pager in sync.
        tabLayout_main.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_main.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp_main.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout_main.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp_main.setCurrentItem(0);
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(vp_main, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    protected void setListeners() {
    }


    @Override
    public void showUpdateDialog(String versionContent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("检测到新版本!");
        builder.setMessage(versionContent);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", null);
        // Only this button acts: it gives the presenter a new RxPermissions to check. Cancel just
        // closes the dialog, and setCancelable(false) stops back presses and outside taps from
        // dismissing it.
        builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.checkPermissions(new RxPermissions(mContext));
            }
        });
        builder.show();
    }

    @Override
    public void startDownloadService(String url) {
        // The address travels in the "download_url" extra, so the service must read that key.
        startService(new Intent(mContext, UpdateService.class).putExtra("download_url", url));
    }

    @Override
    public void onBackPressedSupport() {
        // For example, a press at 0 s shows the toast and sets isExit. A press at 1.5 s goes home.
        // A press at 2.5 s starts over, because the delayed task has already reset the flag.
        if (!isExit) {
            ToastUtil.show(getString(R.string.press_again_to_exit));
            isExit = true;
            // 利用handler延迟发送更改状态信息
            vp_main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // Sends the user to the home screen instead of finishing, so this activity stays alive
            // in the background.
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(launcherIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initEventAndData so the local broadcast manager no longer
        // holds this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }


    public static boolean isForeground = false;
    public static final String MESSAGE_RECEIVED_ACTION = "com.youngport.app.way.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside this app reach the
     * receiver.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }


    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any other action is ignored. Exceptions from the refresh are printed and
                // swallowed below.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    if (mMainFragment != null)
                        mMainFragment.fetchHomeData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getPageName() {
        return "主页面";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the home data on every return to this screen, in addition to the
        // broadcast-triggered refreshes.
        if (mMainFragment != null)
            mMainFragment.fetchHomeData();
    }
}
