/*
 * Dagger members injector for MeFragment: create() wraps a MePresenter provider, and
 * injectMembers() throws on a null fragment before handing the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MePresenter into MeFragment through the BaseFragment injector.
 */
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  /**
   * Kept as a provider rather than a presenter, so each injectMembers call asks the provider
   * again.
   */
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
