/*
 * A Dagger members injector for LoginActivity. It holds a Provider of LoginMainPresenter, and
 * injectMembers hands that provider to BActivity_MembersInjector.injectMPresenter, which fills the
 * presenter declared in the shared base. Apart from the provider it keeps no state.
 */
package com.zentetec.app.way.ui.login;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.LoginMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the LoginMainPresenter into LoginActivity through the BActivity injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Kept unresolved; each injectMembers call passes it on as it is.
   */
  private final Provider<LoginMainPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginMainPresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginMainPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
