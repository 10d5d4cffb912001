/*
 * Dagger factory for `SwitchShopPresenter`. `get` constructs a new presenter with a helper taken
 * from the provider, applies the members injector to it, and returns that instance.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SwitchShopPresenter_Factory implements Factory<SwitchShopPresenter> {
  private final MembersInjector<SwitchShopPresenter> switchShopPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * Both dependencies are checked with Java `assert`, which has no effect unless assertions are
   * enabled at runtime.
   */
  public SwitchShopPresenter_Factory(
      MembersInjector<SwitchShopPresenter> switchShopPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert switchShopPresenterMembersInjector != null;
    this.switchShopPresenterMembersInjector = switchShopPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SwitchShopPresenter get() {
    // A new presenter is made on every call, so callers needing one shared instance must rely on
    // the scoping around this factory.
    return MembersInjectors.injectMembers(
        switchShopPresenterMembersInjector, new SwitchShopPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static convenience method that only forwards its two arguments to the constructor.
   */
  public static Factory<SwitchShopPresenter> create(
      MembersInjector<SwitchShopPresenter> switchShopPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SwitchShopPresenter_Factory(
        switchShopPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
