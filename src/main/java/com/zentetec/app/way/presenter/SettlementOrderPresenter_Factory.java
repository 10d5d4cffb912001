/*
 * Builds SettlementOrderPresenter instances for Dagger: each get() creates a new presenter from a
 * RetrofitHelper taken from the provider, then lets the members injector fill any injected fields
 * before returning it. It sits in the presenter's package because the presenter's constructor is
 * package-private.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettlementOrderPresenter_Factory implements Factory<SettlementOrderPresenter> {
  private final MembersInjector<SettlementOrderPresenter> settlementOrderPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SettlementOrderPresenter_Factory(
      MembersInjector<SettlementOrderPresenter> settlementOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert settlementOrderPresenterMembersInjector != null;
    this.settlementOrderPresenterMembersInjector = settlementOrderPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SettlementOrderPresenter get() {
    return MembersInjectors.injectMembers(
        settlementOrderPresenterMembersInjector,
        new SettlementOrderPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<SettlementOrderPresenter> create(
      MembersInjector<SettlementOrderPresenter> settlementOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SettlementOrderPresenter_Factory(
        settlementOrderPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
