/*
 * The main fragment base. Context-dependent fields are filled in onAttach. Binding, injection,
 * attach and the setup hooks run in onViewCreated, so a fragment whose view is recreated, for
 * example in a pager, is injected and set up again. The executor lives from attach to onDestroy,
 * which is longer than the view. The class also takes part in BActivity's back-key handling
 * through onBackPressedSupport.
 */
package com.zentetec.app.way.base;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.di.component.DaggerFragmentComponent;
import com.zentetec.app.way.di.component.FragmentComponent;
import com.zentetec.app.way.di.module.FragmentModule;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments, the same template as BActivity: the layout of getLayoutId() is inflated
 * and bound, the presenter injected and attached, then initEventAndData and setListeners run. In
 * onDestroyView the presenter is detached and the views unbound.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Injected in initInject for every new view; the null checks allow fragments without a
     * presenter.
     */
    @Inject
    protected T mPresenter;

    /** The host activity. */
    protected Activity mActivity;
    /**
     * The same object as mActivity.
     */
    protected Context mContext;
    protected Resources mResources;
    /** The inflated layout. */
    protected View mView;
    /** The stored role: "2" delegate, "3" merchant, "7" cashier. */
    protected String userType;
    protected SpannableUtil mSpannableUtil;
    /** For work off the main thread; shut down when the fragment is destroyed. */
    protected ExecutorService mExecutorService;
    /**
     * The system download service, fetched on attach.
     */
    protected DownloadManager downloadManager;

    private Unbinder mUnBinder;
    private ProgressDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity.
        mActivity = (Activity) context;
        mContext = context;
        mResources = context.getResources();
        // Read again on every attach, so a changed role shows after the fragment re-attaches.
        userType = PreferenceUtil.getInstance().getUserType();
        mSpannableUtil = new SpannableUtil(context);
        // A fragment attached again after onDestroy shut the pool down gets a new pool; otherwise
        // the existing one is kept.
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before initInject and the hooks, so both can use them.
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
        setListeners();
    }

    /**
     * The presenter lives as long as the view: it is injected again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        // Dismissed before the view goes.
        closeLoading();
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared so that a second onDestroyView does not unbind again.
            mUnBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExecutorService != null) {
            // Outlives the view, so work started by an earlier view keeps running until this
            // point.
            mExecutorService.shutdown();
        }
    }

    /**
     * Builds a new component on each call, tied to this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(CApp.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Back key while this fragment is the visible one in its activity. Returning true consumes it;
     * by default the activity handles it.
     */
    public boolean onBackPressedSupport() {
        // Subclasses override this and return true to stop the activity from handling the key.
        return false;
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            // Needs mActivity, so this only works after onAttach.
            mLoadingDialog = new ProgressDialog(mActivity);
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
     * Must set mPresenter; it is called after binding, once for each new view.
     */
    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void setListeners();

    protected abstract String getPageName();
}
