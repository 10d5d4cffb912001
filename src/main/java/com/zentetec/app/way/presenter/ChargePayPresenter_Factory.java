/*
 * Supplies ChargePayPresenter instances to Dagger. get() builds a new presenter from the
 * RetrofitHelper returned by the provider, then runs the members injector on it before returning
 * it. create() is the static entry point that wraps both dependencies in a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargePayPresenter_Factory implements Factory<ChargePayPresenter> {
  private final MembersInjector<ChargePayPresenter> chargePayPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChargePayPresenter_Factory(
      MembersInjector<ChargePayPresenter> chargePayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The checks run only when the JVM has assertions enabled. Otherwise a null argument is stored
    // as is and only fails once get() dereferences it.
    assert chargePayPresenterMembersInjector != null;
    this.chargePayPresenterMembersInjector = chargePayPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChargePayPresenter get() {
    // Constructor injection happens first and member injection second. Each call builds a fresh
    // presenter and asks the provider again, so this class caches nothing.
    return MembersInjectors.injectMembers(
        chargePayPresenterMembersInjector, new ChargePayPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ChargePayPresenter> create(
      MembersInjector<ChargePayPresenter> chargePayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChargePayPresenter_Factory(chargePayPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
