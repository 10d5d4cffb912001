/*
 * Dagger factory for PromoteCodePresenter: each get() builds a new presenter around a
 * RetrofitHelper taken from the provider, then applies the members injector to it. No instance is
 * cached here.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromoteCodePresenter_Factory implements Factory<PromoteCodePresenter> {
  private final MembersInjector<PromoteCodePresenter> promoteCodePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PromoteCodePresenter_Factory(
      MembersInjector<PromoteCodePresenter> promoteCodePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert promoteCodePresenterMembersInjector != null;
    this.promoteCodePresenterMembersInjector = promoteCodePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PromoteCodePresenter get() {
    // Constructor injection comes first and member injection second, so injected members are set
    // after the constructor has stored the helper.
    return MembersInjectors.injectMembers(
        promoteCodePresenterMembersInjector,
        new PromoteCodePresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point for building the factory; it only forwards to the constructor.
   */
  public static Factory<PromoteCodePresenter> create(
      MembersInjector<PromoteCodePresenter> promoteCodePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PromoteCodePresenter_Factory(promoteCodePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
