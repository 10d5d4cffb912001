/*
 * Dagger members injector for StoreOrderActivity: it holds one presenter provider and, through
 * injectMembers, lets BActivity's shared injector set the presenter field.
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.StoreOrderMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderActivity_MembersInjector implements MembersInjector<StoreOrderActivity> {
  private final Provider<StoreOrderMainPresenter> mPresenterProvider;

  public StoreOrderActivity_MembersInjector(
      Provider<StoreOrderMainPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreOrderActivity> create(
      Provider<StoreOrderMainPresenter> mPresenterProvider) {
    return new StoreOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreOrderActivity instance) {
    // Rejects a null activity with an explicit NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BActivity declares the presenter field, so its injector does the assignment from this
    // provider.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
