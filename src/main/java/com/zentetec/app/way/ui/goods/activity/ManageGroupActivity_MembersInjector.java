/*
 * Gives a ManageGroupActivity its presenter by passing the held provider to the base activity's
 * injector. The static create is a factory that builds the same injector as the constructor.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ManageGroupMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageGroupActivity_MembersInjector implements MembersInjector<ManageGroupActivity> {
  private final Provider<ManageGroupMainPresenter> mPresenterProvider;

  public ManageGroupActivity_MembersInjector(
      Provider<ManageGroupMainPresenter> mPresenterProvider) {
    // Enforced only when assertions are enabled, so a null provider is otherwise accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageGroupActivity> create(
      Provider<ManageGroupMainPresenter> mPresenterProvider) {
    return new ManageGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageGroupActivity instance) {
    // A null activity is rejected before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
