/*
 * Supplies CardsMainPresenter for injection. Every get call constructs a new presenter from the
 * provider's current RetrofitHelper, then passes it through the members injector before returning
 * it, so no instance is reused here.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardsMainPresenter_Factory implements Factory<CardsMainPresenter> {
  private final MembersInjector<CardsMainPresenter> cardsMainPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CardsMainPresenter_Factory(
      MembersInjector<CardsMainPresenter> cardsMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Only checked when assertions are enabled; a null otherwise surfaces later, in get.
    assert cardsMainPresenterMembersInjector != null;
    this.cardsMainPresenterMembersInjector = cardsMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CardsMainPresenter get() {
    return MembersInjectors.injectMembers(
        cardsMainPresenterMembersInjector,
        new CardsMainPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static Factory<CardsMainPresenter> create(
      MembersInjector<CardsMainPresenter> cardsMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CardsMainPresenter_Factory(cardsMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
