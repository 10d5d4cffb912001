/*
 * Dagger factory for ChargeMoneyPresenter. Every get() call creates a new presenter from the
 * RetrofitHelper provider and runs the supplied members injector on it. create() is a static
 * helper that builds the factory from the same two arguments.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargeMoneyPresenter_Factory implements Factory<ChargeMoneyPresenter> {
  private final MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChargeMoneyPresenter_Factory(
      MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both null checks depend on assertions being enabled at runtime; with them disabled, the
    // fields simply take whatever was passed.
    assert chargeMoneyPresenterMembersInjector != null;
    this.chargeMoneyPresenterMembersInjector = chargeMoneyPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChargeMoneyPresenter get() {
    // The provider is asked for a RetrofitHelper on every get(), and the injected presenter is
    // returned.
    return MembersInjectors.injectMembers(
        chargeMoneyPresenterMembersInjector,
        new ChargeMoneyPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * This only constructs the factory.
   */
  public static Factory<ChargeMoneyPresenter> create(
      MembersInjector<ChargeMoneyPresenter> chargeMoneyPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChargeMoneyPresenter_Factory(chargeMoneyPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
