/*
 * Supplies CardsManageMainPresenter for injection. get constructs a new presenter from the
 * RetrofitHelper the provider yields, then applies the members injector so injected fields are
 * populated. Each call therefore returns a separate instance.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardsManageMainPresenter_Factory implements Factory<CardsManageMainPresenter> {
  private final MembersInjector<CardsManageMainPresenter> cardsManageMainPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CardsManageMainPresenter_Factory(
      MembersInjector<CardsManageMainPresenter> cardsManageMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts guard against null only when assertions are enabled; otherwise a null
    // dependency is kept and fails when get runs.
    assert cardsManageMainPresenterMembersInjector != null;
    this.cardsManageMainPresenterMembersInjector = cardsManageMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CardsManageMainPresenter get() {
    return MembersInjectors.injectMembers(
        cardsManageMainPresenterMembersInjector,
        new CardsManageMainPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static helper that builds the factory from the same two dependencies as the constructor.
   */
  public static Factory<CardsManageMainPresenter> create(
      MembersInjector<CardsManageMainPresenter> cardsManageMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CardsManageMainPresenter_Factory(
        cardsManageMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
