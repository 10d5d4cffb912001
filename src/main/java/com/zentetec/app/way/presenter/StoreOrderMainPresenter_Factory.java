/*
 * Supplies StoreOrderMainPresenter to Dagger, creating a new instance on every get() with a
 * RetrofitHelper from the provider and then running the members injector on it. Living in the same
 * package lets it call the package-private constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreOrderMainPresenter_Factory implements Factory<StoreOrderMainPresenter> {
  private final MembersInjector<StoreOrderMainPresenter> storeOrderMainPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StoreOrderMainPresenter_Factory(
      MembersInjector<StoreOrderMainPresenter> storeOrderMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when Java assertions are enabled; without them, null arguments are kept and
    // fail later in get().
    assert storeOrderMainPresenterMembersInjector != null;
    this.storeOrderMainPresenterMembersInjector = storeOrderMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StoreOrderMainPresenter get() {
    return MembersInjectors.injectMembers(
        storeOrderMainPresenterMembersInjector,
        new StoreOrderMainPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor.
   */
  public static Factory<StoreOrderMainPresenter> create(
      MembersInjector<StoreOrderMainPresenter> storeOrderMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StoreOrderMainPresenter_Factory(
        storeOrderMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
