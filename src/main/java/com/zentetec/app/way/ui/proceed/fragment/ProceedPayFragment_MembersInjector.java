/*
 * Supplies a ProceedPayFragment with its presenter from the stored provider. It is built through
 * create and then applied with injectMembers to each fragment instance that needs the presenter.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ProceedPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceedPayFragment_MembersInjector implements MembersInjector<ProceedPayFragment> {
  private final Provider<ProceedPayPresenter> mPresenterProvider;

  public ProceedPayFragment_MembersInjector(Provider<ProceedPayPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProceedPayFragment> create(Provider<ProceedPayPresenter> mPresenterProvider) {
    return new ProceedPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProceedPayFragment instance) {
    // A null fragment fails immediately with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment_MembersInjector assigns the presenter field declared on the base class, using
    // this provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
