/*
 * Fills in a Scan2LoginActivity's presenter when the activity asks for injection. The factory
 * wraps a presenter provider, and injectMembers passes that provider to
 * BActivity_MembersInjector.injectMPresenter, so the presenter field lives in the base activity.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.Scan2LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Scan2LoginActivity_MembersInjector implements MembersInjector<Scan2LoginActivity> {
  private final Provider<Scan2LoginPresenter> mPresenterProvider;

  public Scan2LoginActivity_MembersInjector(Provider<Scan2LoginPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled, so in normal builds a null provider is not
    // rejected here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Scan2LoginActivity> create(
      Provider<Scan2LoginPresenter> mPresenterProvider) {
    return new Scan2LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Scan2LoginActivity instance) {
    // A null activity fails at once, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
