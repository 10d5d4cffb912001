/*
 * Dagger members injector for OrderDetailsActivity: it stores one presenter provider, create
 * builds an instance from it, and injectMembers sets the presenter through BActivity's shared
 * injector.
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any work is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in BActivity, so its own injector performs the assignment.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
