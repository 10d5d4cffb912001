/*
 * Gives a ChooseGroupFragment its presenter: callers build the injector with create and a
 * presenter provider, then call injectMembers for each fragment, which hands the work to the base
 * fragment's injector with that same provider.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ChooseGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGroupFragment_MembersInjector implements MembersInjector<ChooseGroupFragment> {
    private final Provider<ChooseGroupPresenter> mPresenterProvider;

    public ChooseGroupFragment_MembersInjector(Provider<ChooseGroupPresenter> mPresenterProvider) {

        // This check runs only when assertions are enabled; otherwise a null provider is stored
        // without error.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChooseGroupFragment> create(Provider<ChooseGroupPresenter> mPresenterProvider) {
        return new ChooseGroupFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChooseGroupFragment instance) {
        // A null fragment fails at once, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is filled by the base fragment's injector, which receives the
        // provider itself rather than a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
