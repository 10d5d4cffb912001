/*
 * Dagger members injector for IntegralSettingActivity. It keeps a provider of
 * IntegralSettingPresenter and, in injectMembers, forwards it to
 * BActivity_MembersInjector.injectMPresenter, which is its only injection step.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.IntegralSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralSettingActivity_MembersInjector implements MembersInjector<IntegralSettingActivity> {
  private final Provider<IntegralSettingPresenter> mPresenterProvider;

  public IntegralSettingActivity_MembersInjector(Provider<IntegralSettingPresenter> mPresenterProvider) {
    // This is enforced only when assertions are enabled; otherwise null passes through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralSettingActivity> create(Provider<IntegralSettingPresenter> mPresenterProvider) {
    return new IntegralSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralSettingActivity instance) {
    // Null targets are rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not an instance obtained from it.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
