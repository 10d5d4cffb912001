/*
 * Supplies MainActivity with its presenter. The injector keeps one Provider of MainPresenter. On
 * each injectMembers call it hands the activity and that provider to
 * BActivity_MembersInjector.injectMPresenter, which sets the presenter field that the base class
 * declares.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MainPresenter into MainActivity through the BActivity injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BActivity, so the assignment goes to the base class's
    // injector instead of being done here. A null activity is rejected before that.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
