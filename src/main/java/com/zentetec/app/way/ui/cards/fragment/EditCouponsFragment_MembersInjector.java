/*
 * Fills the presenter of an EditCouponsFragment through Dagger's MembersInjector. It keeps an
 * EditCouponsPresenter provider and, in injectMembers, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.EditCouponsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCouponsFragment_MembersInjector implements MembersInjector<EditCouponsFragment> {
  private final Provider<EditCouponsPresenter> mPresenterProvider;

  public EditCouponsFragment_MembersInjector(Provider<EditCouponsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditCouponsFragment> create(
      Provider<EditCouponsPresenter> mPresenterProvider) {
    return new EditCouponsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCouponsFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
