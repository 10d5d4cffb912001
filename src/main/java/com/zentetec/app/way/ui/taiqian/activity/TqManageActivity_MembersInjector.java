/*
 * Injects the presenter into TqManageActivity. injectMembers rejects a null instance and then
 * hands the provider to BActivity_MembersInjector, which sets the mPresenter field declared on
 * BActivity.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.TqManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TqManageActivity_MembersInjector implements MembersInjector<TqManageActivity> {
  private final Provider<TqManagePresenter> mPresenterProvider;

  public TqManageActivity_MembersInjector(Provider<TqManagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TqManageActivity> create(
      Provider<TqManagePresenter> mPresenterProvider) {
    return new TqManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TqManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the Provider at injection time, so each injected activity gets
    // whatever instance the provider's scope supplies.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
