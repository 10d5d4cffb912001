/*
 * Builds CardDiscountPresenter for injection. Each get call creates a new presenter with the
 * RetrofitHelper from the provider, then runs the members injector on it, so fields injected
 * outside the constructor are set before use.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardDiscountPresenter_Factory implements Factory<CardDiscountPresenter> {
  private final MembersInjector<CardDiscountPresenter> cardDiscountPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CardDiscountPresenter_Factory(
      MembersInjector<CardDiscountPresenter> cardDiscountPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Enforced only when the runtime has assertions switched on; otherwise a null is stored and
    // fails later, in get.
    assert cardDiscountPresenterMembersInjector != null;
    this.cardDiscountPresenterMembersInjector = cardDiscountPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CardDiscountPresenter get() {
    return MembersInjectors.injectMembers(
        cardDiscountPresenterMembersInjector,
        new CardDiscountPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation helper that mirrors the constructor.
   */
  public static Factory<CardDiscountPresenter> create(
      MembersInjector<CardDiscountPresenter> cardDiscountPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CardDiscountPresenter_Factory(
        cardDiscountPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
