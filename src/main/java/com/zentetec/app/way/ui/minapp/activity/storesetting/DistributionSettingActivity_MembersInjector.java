/*
 * Dagger member injector for DistributionSettingActivity. The constructor or the static create
 * factory stores the presenter provider, and injectMembers passes it to
 * BActivity_MembersInjector.injectMPresenter for the given activity instance.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.DistributionPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionSettingActivity_MembersInjector implements MembersInjector<DistributionSettingActivity> {
  private final Provider<DistributionPersenter> mPresenterProvider;

  public DistributionSettingActivity_MembersInjector(
      Provider<DistributionPersenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistributionSettingActivity> create(
      Provider<DistributionPersenter> mPresenterProvider) {
    return new DistributionSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistributionSettingActivity instance) {
    // Rejects a null target with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
