/*
 * Supplies an AddTqActivity with its presenter from a Provider, handing the field assignment to
 * BActivity_MembersInjector.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.AddTqPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTqActivity_MembersInjector implements MembersInjector<AddTqActivity> {
  private final Provider<AddTqPresenter> mPresenterProvider;

  public AddTqActivity_MembersInjector(Provider<AddTqPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddTqActivity> create(Provider<AddTqPresenter> mPresenterProvider) {
    return new AddTqActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddTqActivity instance) {
    // A null activity is rejected before the presenter is assigned, so the failure names the
    // cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
