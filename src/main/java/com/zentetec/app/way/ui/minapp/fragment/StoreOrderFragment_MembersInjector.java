/*
 * Supplies a StoreOrderFragment with its presenter, taken from the provider held here. The object
 * is built through create with that provider, and injectMembers is then called on each fragment
 * instance that needs the presenter.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.StoreOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderFragment_MembersInjector implements
    MembersInjector<StoreOrderFragment> {
  private final Provider<StoreOrderPresenter> mPresenterProvider;

  public StoreOrderFragment_MembersInjector(Provider<StoreOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreOrderFragment> create(Provider<StoreOrderPresenter> mPresenterProvider) {
    return new StoreOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderFragment instance) {
    // A null fragment fails immediately with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment_MembersInjector does the actual assignment of the base class's presenter field,
    // using this provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
