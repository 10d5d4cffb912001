/*
 * Injects the ChargePayPresenter into a ChargePayListFragment for Dagger. create wraps the given
 * provider in a new injector. injectMembers checks the target and lets the base-fragment injector
 * assign the presenter from that provider, so each call receives whatever instance the provider
 * returns.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ChargePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePayListFragment_MembersInjector implements MembersInjector<ChargePayListFragment> {
    private final Provider<ChargePayPresenter> mPresenterProvider;

    public ChargePayListFragment_MembersInjector(Provider<ChargePayPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChargePayListFragment> create(Provider<ChargePayPresenter> mPresenterProvider) {
        return new ChargePayListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChargePayListFragment instance) {
        if (instance == null) {
            // Injecting into null fails at once with NullPointerException and never reaches the
            // base injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
