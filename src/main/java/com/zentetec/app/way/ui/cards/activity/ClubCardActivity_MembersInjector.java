/*
 * Gives a ClubCardActivity its presenter through Dagger's MembersInjector contract. create wraps a
 * Provider, and injectMembers rejects a null activity and then hands the provider to
 * BActivity_MembersInjector to fill the inherited presenter field.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ClubCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubCardActivity_MembersInjector implements MembersInjector<ClubCardActivity> {
  private final Provider<ClubCardPresenter> mPresenterProvider;

  public ClubCardActivity_MembersInjector(Provider<ClubCardPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClubCardActivity> create(Provider<ClubCardPresenter> mPresenterProvider) {
    return new ClubCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClubCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is obtained from the provider on each injection.
    BActivity_MembersInjector.<ClubCardPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
