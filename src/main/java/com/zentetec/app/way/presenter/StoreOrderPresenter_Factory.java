/*
 * Provides StoreOrderPresenter to Dagger: each call to get() builds a fresh presenter with a
 * RetrofitHelper from the provider and runs the members injector on it before returning. It shares
 * the presenter's package, since the constructor is package-private.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreOrderPresenter_Factory implements Factory<StoreOrderPresenter> {
  private final MembersInjector<StoreOrderPresenter> storeOrderPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StoreOrderPresenter_Factory(
      MembersInjector<StoreOrderPresenter> storeOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Asserts are checked only with Java assertions enabled, so otherwise null arguments are
    // stored and only fail when get() runs.
    assert storeOrderPresenterMembersInjector != null;
    this.storeOrderPresenterMembersInjector = storeOrderPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StoreOrderPresenter get() {
    return MembersInjectors.injectMembers(
        storeOrderPresenterMembersInjector,
        new StoreOrderPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<StoreOrderPresenter> create(
      MembersInjector<StoreOrderPresenter> storeOrderPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StoreOrderPresenter_Factory(
        storeOrderPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
