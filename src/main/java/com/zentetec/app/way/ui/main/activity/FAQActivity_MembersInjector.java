/*
 * Supplies FAQActivity's presenter from a Dagger provider, handing the field assignment to
 * BActivity's shared injector so the base class's presenter field is set in one place.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.FAQPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQPresenter> mPresenterProvider;

  public FAQActivity_MembersInjector(Provider<FAQPresenter> mPresenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<FAQPresenter> mPresenterProvider) {
    return new FAQActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
