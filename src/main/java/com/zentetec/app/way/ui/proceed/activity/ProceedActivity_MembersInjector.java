/*
 * Supplies a ProceedActivity with its presenter, taken from the stored provider. It is built
 * through create and then applied with injectMembers to each activity instance that needs the
 * presenter.
 */
package com.zentetec.app.way.ui.proceed.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ProceedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceedActivity_MembersInjector implements MembersInjector<ProceedActivity> {
  private final Provider<ProceedPresenter> mPresenterProvider;

  public ProceedActivity_MembersInjector(Provider<ProceedPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProceedActivity> create(Provider<ProceedPresenter> mPresenterProvider) {
    return new ProceedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProceedActivity instance) {
    // A null activity fails immediately with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BActivity_MembersInjector does the assignment of the base class's presenter field, using
    // this provider.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
