/*
 * Dagger members injector for MsgActivity: it keeps the presenter provider and, on injectMembers,
 * passes it to BActivity_MembersInjector, which sets the activity's presenter field. A null
 * activity fails with a NullPointerException.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> mPresenterProvider;

  public MsgActivity_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgActivity> create(
      Provider<MsgPresenter> mPresenterProvider) {
    return new MsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes only from the provider given at creation.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
