/*
 * Gives a VIPFragment its presenter: the constructor keeps a Provider of VIPPresenter, and
 * injectMembers passes that provider and the fragment to BaseFragment_MembersInjector, which sets
 * the presenter field declared in BaseFragment.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.VIPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPFragment_MembersInjector implements MembersInjector<VIPFragment> {
  private final Provider<VIPPresenter> mPresenterProvider;

  public VIPFragment_MembersInjector(Provider<VIPPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VIPFragment> create(Provider<VIPPresenter> mPresenterProvider) {
    return new VIPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VIPFragment instance) {
    // A null fragment fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
