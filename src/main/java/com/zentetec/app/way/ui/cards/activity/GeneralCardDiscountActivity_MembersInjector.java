/*
 * Dagger members injector for GeneralCardDiscountActivity. It holds a provider of
 * GeneralCardDiscountPresenter, and injectMembers hands that provider to
 * BActivity_MembersInjector.injectMPresenter; no other member is injected here.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.GeneralCardDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralCardDiscountActivity_MembersInjector implements MembersInjector<GeneralCardDiscountActivity> {
  private final Provider<GeneralCardDiscountPresenter> mPresenterProvider;

  public GeneralCardDiscountActivity_MembersInjector(Provider<GeneralCardDiscountPresenter> mPresenterProvider) {
    // This is checked only when Java assertions are enabled, so a null provider can otherwise be
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeneralCardDiscountActivity> create(Provider<GeneralCardDiscountPresenter> mPresenterProvider) {
    return new GeneralCardDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeneralCardDiscountActivity instance) {
    // Injecting into null throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on rather than resolved into a presenter at this point.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
