/*
 * Supplies EditNameFragment with its presenter. The provider given to the constructor or create is
 * kept, and injectMembers throws NullPointerException for a null fragment or otherwise passes both
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.EditNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNameFragment_MembersInjector implements MembersInjector<EditNameFragment> {
    private final Provider<EditNamePresenter> mPresenterProvider;

    public EditNameFragment_MembersInjector(Provider<EditNamePresenter> mPresenterProvider) {

        // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditNameFragment> create(Provider<EditNamePresenter> mPresenterProvider) {
        return new EditNameFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditNameFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }

}
