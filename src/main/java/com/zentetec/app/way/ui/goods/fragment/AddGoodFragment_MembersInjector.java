/*
 * Injects an AddGoodFragment's presenter from a stored provider. create and the constructor only
 * wrap the provider, and injectMembers rejects a null fragment with NullPointerException before
 * delegating to the base fragment's injector.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.AddGoodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodFragment_MembersInjector implements MembersInjector<AddGoodFragment> {
  private final Provider<AddGoodPresenter> mPresenterProvider;

  public AddGoodFragment_MembersInjector(Provider<AddGoodPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodFragment> create(Provider<AddGoodPresenter> mPresenterProvider) {
      return new AddGoodFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
