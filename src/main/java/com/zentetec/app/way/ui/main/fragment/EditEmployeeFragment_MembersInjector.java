/*
 * Supplies EditEmployeeFragment with its presenter. The provider given to the constructor or
 * create is kept; each injectMembers call rejects a null fragment with NullPointerException and
 * otherwise passes the fragment and provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.EditEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmployeeFragment_MembersInjector implements MembersInjector<EditEmployeeFragment> {
    private final Provider<EditEmployeePresenter> mPresenterProvider;

    public EditEmployeeFragment_MembersInjector(Provider<EditEmployeePresenter> mPresenterProvider) {

        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditEmployeeFragment> create(Provider<EditEmployeePresenter> mPresenterProvider) {
        return new EditEmployeeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditEmployeeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }

}
