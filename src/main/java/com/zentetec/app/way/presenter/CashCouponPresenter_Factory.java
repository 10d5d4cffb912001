/*
 * Dagger factory that builds CashCouponPresenter instances on demand. Each get() call pulls a
 * RetrofitHelper from the provider, constructs a new presenter, and runs the members injector on
 * it before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashCouponPresenter_Factory implements Factory<CashCouponPresenter> {
  private final MembersInjector<CashCouponPresenter> cashCouponPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CashCouponPresenter_Factory(
      MembersInjector<CashCouponPresenter> cashCouponPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as they are.
    assert cashCouponPresenterMembersInjector != null;
    this.cashCouponPresenterMembersInjector = cashCouponPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CashCouponPresenter get() {
    // A new presenter is built on every call; the injector fills any injected members, and then
    // the same instance is returned.
    return MembersInjectors.injectMembers(
        cashCouponPresenterMembersInjector,
        new CashCouponPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<CashCouponPresenter> create(
      MembersInjector<CashCouponPresenter> cashCouponPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CashCouponPresenter_Factory(cashCouponPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
