/*
 * Supplies a TaiqianActivity with its presenter from a Provider, handing the field assignment to
 * BActivity_MembersInjector.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.TaiqianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiqianActivity_MembersInjector implements MembersInjector<TaiqianActivity> {
  private final Provider<TaiqianPresenter> mPresenterProvider;

  public TaiqianActivity_MembersInjector(Provider<TaiqianPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaiqianActivity> create(Provider<TaiqianPresenter> mPresenterProvider) {
    return new TaiqianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaiqianActivity instance) {
    // A null activity is rejected before the presenter is assigned, so the failure names the
    // cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
