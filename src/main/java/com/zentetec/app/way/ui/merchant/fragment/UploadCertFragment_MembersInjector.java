/*
 * Dagger members injector that supplies the fragment's presenter: injectMembers hands the stored
 * provider to BaseFragment_MembersInjector, which sets the inherited presenter, and create is the
 * factory that builds this injector.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.UploadCertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCertFragment_MembersInjector implements MembersInjector<UploadCertFragment> {
    private final Provider<UploadCertPresenter> mPresenterProvider;

    public UploadCertFragment_MembersInjector(Provider<UploadCertPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UploadCertFragment> create(Provider<UploadCertPresenter> mPresenterProvider) {
        return new UploadCertFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UploadCertFragment instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
