/*
 * Dagger members injector for DelegateDealActivity. create wraps a DelegateDealPresenter provider,
 * and injectMembers throws NullPointerException for a null activity, then lets
 * BActivity_MembersInjector set the activity's presenter from that provider.
 */
package com.zentetec.app.way.ui.deal.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.DelegateDealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelegateDealActivity_MembersInjector implements MembersInjector<DelegateDealActivity> {
  private final Provider<DelegateDealPresenter> mPresenterProvider;

  public DelegateDealActivity_MembersInjector(Provider<DelegateDealPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DelegateDealActivity> create(
      Provider<DelegateDealPresenter> mPresenterProvider) {
    return new DelegateDealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DelegateDealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited from BActivity, so that class's injector does the
    // assignment.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
