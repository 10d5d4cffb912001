/*
 * Fills the presenter of a CouponsListFragment through Dagger's MembersInjector. It keeps a
 * CouponsListPresenter provider and, in injectMembers, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CouponsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsListFragment_MembersInjector implements MembersInjector<CouponsListFragment> {
  private final Provider<CouponsListPresenter> mPresenterProvider;

  public CouponsListFragment_MembersInjector(Provider<CouponsListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsListFragment> create(
      Provider<CouponsListPresenter> mPresenterProvider) {
    return new CouponsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsListFragment instance) {
    // Injecting into null fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
