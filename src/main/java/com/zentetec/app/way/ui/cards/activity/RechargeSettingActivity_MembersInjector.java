/*
 * Supplies a RechargeSettingActivity with its presenter through Dagger. The injector keeps one
 * RechargeSettingPresenter provider and, for each activity passed to injectMembers, hands that
 * provider to BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.RechargeSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeSettingActivity_MembersInjector implements MembersInjector<RechargeSettingActivity> {
  private final Provider<RechargeSettingPresenter> mPresenterProvider;

  public RechargeSettingActivity_MembersInjector(Provider<RechargeSettingPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeSettingActivity> create(
      Provider<RechargeSettingPresenter> mPresenterProvider) {
    return new RechargeSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeSettingActivity instance) {
    // A null activity is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
