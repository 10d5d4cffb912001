/*
 * Gives an OpenServiceTipActivity its presenter. The provider from create or the constructor is
 * kept. injectMembers throws NullPointerException for a null instance and otherwise lets
 * BActivity_MembersInjector.injectMPresenter set the presenter field inherited from BActivity.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.OpenServiceTipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenServiceTipActivity_MembersInjector
    implements MembersInjector<OpenServiceTipActivity> {
  private final Provider<OpenServiceTipPresenter> mPresenterProvider;

  public OpenServiceTipActivity_MembersInjector(
      Provider<OpenServiceTipPresenter> mPresenterProvider) {
    // Only enforced when Java assertions are switched on.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenServiceTipActivity> create(
      Provider<OpenServiceTipPresenter> mPresenterProvider) {
    return new OpenServiceTipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenServiceTipActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
