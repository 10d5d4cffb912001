/*
 * Gives a CardsManageMainActivity its presenter through Dagger's MembersInjector contract. create
 * wraps a Provider, and injectMembers rejects a null activity and then delegates to
 * BActivity_MembersInjector, which fills the presenter field inherited from BActivity.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CardsManageMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsManageMainActivity_MembersInjector implements MembersInjector<CardsManageMainActivity> {
  private final Provider<CardsManageMainPresenter> mPresenterProvider;

  public CardsManageMainActivity_MembersInjector(Provider<CardsManageMainPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider can otherwise get
    // through here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardsManageMainActivity> create(Provider<CardsManageMainPresenter> mPresenterProvider) {
    return new CardsManageMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardsManageMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from mPresenterProvider on each injection.
    BActivity_MembersInjector.<CardsManageMainPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
