/*
 * Gives a CreateClubCardActivity its presenter through Dagger's MembersInjector contract. create
 * wraps a Provider, and injectMembers rejects a null activity and then hands the provider to
 * BActivity_MembersInjector, which fills the presenter field inherited from BActivity.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CreateClubCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateClubCardActivity_MembersInjector implements MembersInjector<CreateClubCardActivity> {
  private final Provider<CreateClubCardPresenter> mPresenterProvider;

  public CreateClubCardActivity_MembersInjector(Provider<CreateClubCardPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateClubCardActivity> create(Provider<CreateClubCardPresenter> mPresenterProvider) {
    return new CreateClubCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateClubCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is obtained from the provider on each injection.
    BActivity_MembersInjector.<CreateClubCardPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
