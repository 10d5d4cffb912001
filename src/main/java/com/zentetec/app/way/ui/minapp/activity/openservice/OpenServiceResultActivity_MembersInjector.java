/*
 * Fills the presenter field of an OpenServiceResultActivity. The stored provider comes from create
 * or the constructor. injectMembers refuses a null instance with NullPointerException, then calls
 * BActivity_MembersInjector.injectMPresenter with the instance and provider, which sets the field
 * inherited from BActivity.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.OpenServiceResultPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenServiceResultActivity_MembersInjector
    implements MembersInjector<OpenServiceResultActivity> {
  private final Provider<OpenServiceResultPersenter> mPresenterProvider;

  public OpenServiceResultActivity_MembersInjector(
      Provider<OpenServiceResultPersenter> mPresenterProvider) {
    // Has effect only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenServiceResultActivity> create(
      Provider<OpenServiceResultPersenter> mPresenterProvider) {
    return new OpenServiceResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenServiceResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
