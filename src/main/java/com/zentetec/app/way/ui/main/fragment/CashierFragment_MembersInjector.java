/*
 * Supplies a CashierFragment with its presenter under Dagger's MembersInjector contract. The
 * provider given at construction is stored. Each injectMembers call hands it to the base-fragment
 * injector, which fills the instance's presenter field.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierFragment_MembersInjector implements MembersInjector<CashierFragment> {
    private final Provider<CashierPresenter> mPresenterProvider;

    public CashierFragment_MembersInjector(Provider<CashierPresenter> mPresenterProvider) {
        // This check runs only when Java assertions are enabled at run time.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CashierFragment> create(Provider<CashierPresenter> mPresenterProvider) {
        return new CashierFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CashierFragment instance) {
        // A null fragment is rejected with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
