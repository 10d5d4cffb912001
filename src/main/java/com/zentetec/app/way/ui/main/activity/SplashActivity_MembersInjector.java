/*
 * Supplies SplashActivity with its presenter. The injector keeps one Provider of WelcomePresenter.
 * On each injectMembers call it hands the activity and that provider to
 * BActivity_MembersInjector.injectMPresenter, which sets the presenter field that the base class
 * declares.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the WelcomePresenter into SplashActivity through the BActivity injector.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<WelcomePresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<WelcomePresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<WelcomePresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BActivity, so the assignment goes to the base class's
    // injector. A null activity is rejected before that.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
