/*
 * Injects the presenter into a ScanPayFragment from a provider, and BaseFragment_MembersInjector
 * performs the assignment. create builds an injector around a provider. injectMembers rejects a
 * null fragment with a NullPointerException before anything is injected.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ScanPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPayFragment_MembersInjector implements MembersInjector<ScanPayFragment> {
    private final Provider<ScanPayPresenter> mPresenterProvider;

    public ScanPayFragment_MembersInjector(Provider<ScanPayPresenter> mPresenterProvider) {
        // This check is an assert, so it only fails when assertions are enabled, and otherwise a
        // null provider gets stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ScanPayFragment> create(Provider<ScanPayPresenter> mPresenterProvider) {
        return new ScanPayFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ScanPayFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
