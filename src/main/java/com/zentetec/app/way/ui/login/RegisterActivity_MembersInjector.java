/*
 * A Dagger members injector for RegisterActivity. It holds a Provider of RegisterPresenter, and
 * injectMembers hands that provider to BActivity_MembersInjector.injectMPresenter, which fills the
 * presenter declared in the shared base. Apart from the provider it keeps no state.
 */
package com.zentetec.app.way.ui.login;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the RegisterPresenter into RegisterActivity through the BActivity injector.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Kept unresolved; every injectMembers call hands it on unchanged.
   */
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity fails here before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
