/*
 * An abstract screen base, parameterised by its presenter type. Subclasses supply the layout, the
 * injection and the two setup hooks. The shared fields (context, resources, intent, rootView,
 * executor) are filled before initInject runs. Each instance registers with AtyContainer on create
 * and leaves it on destroy. Fragment switching never uses the back stack: fragments stay added and
 * are only shown or hidden.
 */
package com.zentetec.app.way.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.di.component.ActivityComponent;
import com.zentetec.app.way.di.component.DaggerActivityComponent;
import com.zentetec.app.way.di.module.ActivityModule;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.utils.AtyContainer;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the layout, binds the views, injects the presenter and
 * attaches this screen to it, then runs initEventAndData and setListeners. The presenter is
 * detached and the views unbound in onDestroy.
 * <p>
 * It also hosts fragments the way the screens expect: loadMultipleRootFragment puts several
 * fragments into one container and shows one of them, showHideFragment switches between them, and
 * the back key first asks the visible BaseFragment, then calls onBackPressedSupport.
 */
public abstract class BActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Null until initInject sets it; every use below checks for null, so a screen without a
     * presenter also works.
     */
    @Inject
    protected T mPresenter;

    /** The activity itself. */
    protected Activity mContext;
    protected Resources mResources;
    /** The intent the activity was started with. */
    protected Intent mIntent;
    /** The root view of the layout set by getLayoutId(). */
    protected View rootView;
    /** The stored role: "2" delegate, "3" merchant, "7" cashier; set here so that subclasses' field initialisers see it. */
    protected String userType = PreferenceUtil.getInstance().getUserType();
    protected SpannableUtil mSpannableUtil;
    /** For work off the main thread; shut down when the activity is destroyed. */
    protected ExecutorService mExecutorService;

    private Unbinder mUnBinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        AtyContainer.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        // The first child of the content frame is the root of the layout just set, so this must
        // come after setContentView.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mContext = this;
        mResources = getResources();
        mIntent = getIntent();
        mSpannableUtil = new SpannableUtil(this);
        mExecutorService = Executors.newCachedThreadPool();
        // initInject must set mPresenter, normally through getActivityComponent, or the attach
        // below is skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The hooks run last, when the views are bound and the presenter is attached.
        initEventAndData();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away with the activity.
        closeLoading();
        AtyContainer.getInstance().removeActivity(this);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // shutdown lets queued and running tasks finish but refuses new ones; anything submitted
        // after this throws RejectedExecutionException.
        mExecutorService.shutdown();
    }

    /**
     * Builds a new component on every call, tied to this activity and to the application's
     * component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(CApp.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Shows a modal progress dialog with the message, replacing the message of one already shown.
     */
    public void showLoading(String msg) {
        // Created once per activity and then reused; because it is not cancelable, only
        // closeLoading dismisses it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Adds all fragments to the container in one transaction and hides every one except the one
     * at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            // The tag is the class name, so two fragments of the same class share a tag.
            ft.add(containerId, fragment, fragment.getClass().getName());
            // A showPosition outside the array leaves every fragment hidden.
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        // Unlike commit, this does not throw if the state was already saved; the change may then
        // be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows one fragment and hides the other. Passing the same fragment twice changes nothing.
     */
    public void showHideFragment(Fragment showFragment, Fragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .show(showFragment)
                .hide(hideFragment)
                .commitAllowingStateLoss();
    }

    /**
     * The back key: the visible BaseFragment may handle it first; if it does not, the activity's
     * onBackPressedSupport runs.
     */
    @Override
    public void onBackPressed() {
        // getVisibleFragment returns null when no fragment qualifies, and the activity then
        // handles the key directly.
        BaseFragment fragment = getVisibleFragment();
        if (fragment != null && fragment.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Default back handling: pops the fragment back stack if it has entries, otherwise finishes.
     */
    public void onBackPressedSupport() {
        // Runs AppCompatActivity's own back handling, bypassing this class's override.
        super.onBackPressed();
    }

    /**
     * The last added BaseFragment that is shown and visible to the user (in a pager only the
     * current page is).
     */
    private BaseFragment getVisibleFragment() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // Walks from the end, so the fragment added last wins when several qualify.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // FragmentPagerAdapter gives every page but the current one setUserVisibleHint(false),
            // so those pages are skipped.
            if (fragment instanceof BaseFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return (BaseFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Must set mPresenter, usually through getActivityComponent(); it runs after the views are
     * bound.
     */
    protected abstract void initInject();

    /**
     * The layout resource passed to setContentView.
     */
    protected abstract int getLayoutId();

    /**
     * This hook and setListeners run in this order at the end of onCreate.
     */
    protected abstract void initEventAndData();

    protected abstract void setListeners();

    protected abstract String getPageName();
}
