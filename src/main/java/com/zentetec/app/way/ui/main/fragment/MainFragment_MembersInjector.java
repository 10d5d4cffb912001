/*
 * Supplies MainFragment with its presenter. The injector keeps one Provider of MainFragPresenter.
 * On each injectMembers call it hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field that the base
 * class declares.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.MainFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MainFragPresenter into MainFragment through the BaseFragment injector.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainFragPresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainFragPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseFragment, so the assignment goes to the base class's
    // injector. A null fragment is rejected before that.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
