/*
 * Dagger MembersInjector that fills RefactorPwdActivity's mPresenter from a Provider. create is
 * its factory, and injectMembers hands the actual assignment to
 * BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.login;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.RefactorPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefactorPwdActivity_MembersInjector implements MembersInjector<RefactorPwdActivity> {
  private final Provider<RefactorPwdPresenter> mPresenterProvider;

  public RefactorPwdActivity_MembersInjector(Provider<RefactorPwdPresenter> mPresenterProvider) {
    // Java checks this assert only when assertions are enabled; otherwise a null provider is
    // stored silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefactorPwdActivity> create(
      Provider<RefactorPwdPresenter> mPresenterProvider) {
    return new RefactorPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefactorPwdActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
