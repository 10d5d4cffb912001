/*
 * Dagger factory that supplies CashierManagePresenter instances. get() takes a RetrofitHelper from
 * the provider, constructs a fresh presenter, passes it through the members injector, and returns
 * it. create() is the static way to obtain the factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashierManagePresenter_Factory implements Factory<CashierManagePresenter> {
  private final MembersInjector<CashierManagePresenter> cashierManagePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CashierManagePresenter_Factory(
      MembersInjector<CashierManagePresenter> cashierManagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The assert statements take effect only when assertions are enabled at runtime, so a null
    // argument is not rejected otherwise.
    assert cashierManagePresenterMembersInjector != null;
    this.cashierManagePresenterMembersInjector = cashierManagePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CashierManagePresenter get() {
    // Each call yields a distinct presenter instance; nothing is cached here.
    return MembersInjectors.injectMembers(
        cashierManagePresenterMembersInjector,
        new CashierManagePresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * This only forwards both arguments to the constructor.
   */
  public static Factory<CashierManagePresenter> create(
      MembersInjector<CashierManagePresenter> cashierManagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CashierManagePresenter_Factory(
        cashierManagePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
