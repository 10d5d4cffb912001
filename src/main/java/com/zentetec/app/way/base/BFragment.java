/*
 * A fragment base built like BaseFragment, but it keeps only mView, a loading dialog and the
 * binder, with no executor, context fields or back-key hook. Injection, attach and the setup hooks
 * all run in onViewCreated, so they repeat each time the view is recreated.
 */
package com.zentetec.app.way.base;

import android.app.ProgressDialog;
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

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the data-binding fragments: the same template as BaseFragment. The layout of
 * getLayoutId() is inflated into mView, which the subclasses bind themselves in initInject (their
 * @OnClick methods are bound here, as BActivity does for activities); then the presenter is
 * attached and initEventAndData and setListeners run.
 */
public abstract class BFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Null until initInject sets it; the null checks let a fragment run without a presenter.
     */
    @Inject
    protected T mPresenter;

    /** The inflated layout. */
    protected View mView;

    private ProgressDialog mLoadingDialog;
    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before initInject, so subclasses find their views ready.
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the screen.
        closeLoading();
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Cleared so that a later onDestroyView does not unbind a second time.
            mUnBinder = null;
        }
    }

    /**
     * Builds a new component on each call, tied to this fragment and to the application's
     * component.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(CApp.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            // Uses the host activity as the dialog's context, so it must be called while the
            // fragment is attached.
            mLoadingDialog = new ProgressDialog(getActivity());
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
     * Must set mPresenter; it runs after binding, once for each new view.
     */
    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract void setListeners();
}
