/*
 * Dagger members injector for AccessPayActivity: it keeps the presenter provider and, in
 * injectMembers, hands it to the base activity's injector, which fills the inherited mPresenter
 * field.
 */
package com.zentetec.app.way.ui.merchant.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.AccessPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccessPayActivity_MembersInjector implements MembersInjector<AccessPayActivity> {
  private final Provider<AccessPayPresenter> mPresenterProvider;

  public AccessPayActivity_MembersInjector(Provider<AccessPayPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccessPayActivity> create(
      Provider<AccessPayPresenter> mPresenterProvider) {
    return new AccessPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccessPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection; whether that yields a new presenter depends on
    // its binding scope.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
