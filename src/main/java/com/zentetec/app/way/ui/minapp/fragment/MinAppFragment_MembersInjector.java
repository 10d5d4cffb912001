/*
 * Dagger members injector for MinAppFragment. create wraps a presenter provider, and injectMembers
 * rejects a null fragment, then sets the inherited presenter through BaseFragment_MembersInjector.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.MinAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinAppFragment_MembersInjector implements MembersInjector<MinAppFragment> {
  private final Provider<MinAppPresenter> mPresenterProvider;

  public MinAppFragment_MembersInjector(Provider<MinAppPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MinAppFragment> create(
      Provider<MinAppPresenter> mPresenterProvider) {
    return new MinAppFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinAppFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field declared in the base class is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
