package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() creates a separate CashListPresenter, each with its own page
 * counter.
 */
public final class CashListPresenter_Factory implements Factory<CashListPresenter> {
  private final MembersInjector<CashListPresenter> cashListPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CashListPresenter_Factory(
      MembersInjector<CashListPresenter> cashListPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run with assertions enabled. Without them, nulls are stored and surface
    // later in get().
    assert cashListPresenterMembersInjector != null;
    this.cashListPresenterMembersInjector = cashListPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CashListPresenter get() {
    // Constructor injection comes first, then member injection on the new instance.
    return MembersInjectors.injectMembers(
        cashListPresenterMembersInjector, new CashListPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CashListPresenter> create(
      MembersInjector<CashListPresenter> cashListPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CashListPresenter_Factory(cashListPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
