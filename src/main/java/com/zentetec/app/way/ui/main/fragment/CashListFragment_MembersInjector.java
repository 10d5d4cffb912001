/*
 * A Dagger members injector that gives CashListFragment its presenter. The stored Provider is
 * passed on each injectMembers call to the same BaseFragment_MembersInjector.injectMPresenter
 * helper that AddEmployeeFragment_MembersInjector uses.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CashListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashListFragment_MembersInjector implements MembersInjector<CashListFragment> {
  private final Provider<CashListPresenter> mPresenterProvider;

  public CashListFragment_MembersInjector(Provider<CashListPresenter> mPresenterProvider) {  
    // Active only when Java assertions are enabled; otherwise a null provider is stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashListFragment> create(Provider<CashListPresenter> mPresenterProvider) {  
      return new CashListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashListFragment instance) {  
    // A null fragment is rejected here with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider, not a presenter instance, so the helper obtains the presenter
    // itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
