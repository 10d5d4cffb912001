/*
 * Sets the presenter field of a SwitchShopActivity from a Provider. Because that field is declared
 * on BActivity, it reuses the BActivity injection helper. create is the factory entry point, and
 * injectMembers performs the injection on a given instance.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.SwitchShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchShopActivity_MembersInjector implements MembersInjector<SwitchShopActivity> {
  private final Provider<SwitchShopPresenter> mPresenterProvider;

  public SwitchShopActivity_MembersInjector(Provider<SwitchShopPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchShopActivity> create(
      Provider<SwitchShopPresenter> mPresenterProvider) {
    return new SwitchShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchShopActivity instance) {
    // A null activity is rejected with NullPointerException before anything is read from the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
