/*
 * Injects InputPayPwdActivity's presenter by passing its Dagger provider to BActivity's injector,
 * which assigns the presenter field the activity inherits from its base class.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.InputPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPayPwdActivity_MembersInjector
    implements MembersInjector<InputPayPwdActivity> {
  private final Provider<InputPayPwdPresenter> mPresenterProvider;

  public InputPayPwdActivity_MembersInjector(Provider<InputPayPwdPresenter> mPresenterProvider) {
    // Runs only when assertions are enabled; otherwise a null provider surfaces only when
    // injectMembers uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPayPwdActivity> create(
      Provider<InputPayPwdPresenter> mPresenterProvider) {
    return new InputPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Null instances are rejected above, so the shared helper always receives a non-null activity.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
