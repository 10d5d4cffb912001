/*
 * Dagger members injector for SettlementOrderActivity: it holds a presenter provider and, through
 * injectMembers, delegates the presenter field to BActivity's shared injector. The
 * getActivityComponent().inject call in the activity ends up here.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.SettlementOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementOrderActivity_MembersInjector implements MembersInjector<SettlementOrderActivity> {
  private final Provider<SettlementOrderPresenter> mPresenterProvider;

  public SettlementOrderActivity_MembersInjector(
      Provider<SettlementOrderPresenter> mPresenterProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettlementOrderActivity> create(
      Provider<SettlementOrderPresenter> mPresenterProvider) {
    return new SettlementOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettlementOrderActivity instance) {
    // A null activity fails at once with an explicit message rather than later inside the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BActivity, so injection is handed to BActivity_MembersInjector
    // together with this provider.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
