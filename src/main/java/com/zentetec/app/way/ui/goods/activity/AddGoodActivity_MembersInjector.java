/*
 * Injects the presenter into AddGoodActivity for Dagger. injectMembers checks the instance and
 * then passes the provider to the shared BActivity injector, which sets the presenter field from
 * it.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.AddGoodMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodActivity_MembersInjector implements MembersInjector<AddGoodActivity> {
  private final Provider<AddGoodMainPresenter> mPresenterProvider;

  public AddGoodActivity_MembersInjector(Provider<AddGoodMainPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider is not rejected at
    // runtime otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodActivity> create(
      Provider<AddGoodMainPresenter> mPresenterProvider) {
    return new AddGoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set, and it is set through the base activity's injector.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
