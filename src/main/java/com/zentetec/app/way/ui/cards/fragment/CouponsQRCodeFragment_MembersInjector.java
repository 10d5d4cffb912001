/*
 * Fills the presenter of a CouponsQRCodeFragment through Dagger's MembersInjector. It keeps a
 * CouponsQRCodePresenter provider and, in injectMembers, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CouponsQRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsQRCodeFragment_MembersInjector implements MembersInjector<CouponsQRCodeFragment> {
  private final Provider<CouponsQRCodePresenter> mPresenterProvider;

  public CouponsQRCodeFragment_MembersInjector(Provider<CouponsQRCodePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsQRCodeFragment> create(
      Provider<CouponsQRCodePresenter> mPresenterProvider) {
    return new CouponsQRCodeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsQRCodeFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
