/*
 * Gives a CouponsActivity its presenter through Dagger's MembersInjector contract. create wraps a
 * Provider, and injectMembers rejects a null activity and then hands the provider to
 * BActivity_MembersInjector to fill the inherited presenter field.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CouponsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<CouponsPresenter> mPresenterProvider;

  public CouponsActivity_MembersInjector(Provider<CouponsPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsActivity> create(Provider<CouponsPresenter> mPresenterProvider) {
    return new CouponsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is obtained from the provider on each injection.
    BActivity_MembersInjector.<CouponsPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
