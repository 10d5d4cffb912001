/*
 * Supplies a PayResultFragment with its presenter from the stored provider. It is built through
 * create and then applied with injectMembers to each fragment instance that needs the presenter.
 */
package com.zentetec.app.way.ui.proceed.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.PayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultFragment_MembersInjector implements MembersInjector<PayResultFragment> {
  private final Provider<PayResultPresenter> mPresenterProvider;

  public PayResultFragment_MembersInjector(Provider<PayResultPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayResultFragment> create(Provider<PayResultPresenter> mPresenterProvider) {
    return new PayResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultFragment instance) {
    // A null fragment fails immediately with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment_MembersInjector assigns the base class's presenter field using this provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
