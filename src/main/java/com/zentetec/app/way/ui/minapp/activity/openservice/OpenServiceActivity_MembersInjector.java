/*
 * Injects the presenter into an OpenServiceActivity. create and the constructor both just keep the
 * provider. injectMembers throws NullPointerException for a null activity and otherwise delegates
 * to BActivity_MembersInjector.injectMPresenter, which sets the presenter inherited from
 * BActivity.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.OpenServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenServiceActivity_MembersInjector
    implements MembersInjector<OpenServiceActivity> {
  private final Provider<OpenServicePresenter> mPresenterProvider;

  public OpenServiceActivity_MembersInjector(
      Provider<OpenServicePresenter> mPresenterProvider) {
    // The assert has effect only with assertions enabled at runtime, so a null provider can still
    // be stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenServiceActivity> create(
      Provider<OpenServicePresenter> mPresenterProvider) {
    return new OpenServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
