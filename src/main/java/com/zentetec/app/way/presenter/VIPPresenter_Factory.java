/*
 * Dagger Factory for VIPPresenter. Each get call builds a new presenter around a RetrofitHelper
 * taken from the provider and then applies the members injector, so every call returns a separate
 * instance. The static create method wraps the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VIPPresenter_Factory implements Factory<VIPPresenter> {
  private final MembersInjector<VIPPresenter> vIPPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public VIPPresenter_Factory(
      MembersInjector<VIPPresenter> vIPPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert vIPPresenterMembersInjector != null;
    this.vIPPresenterMembersInjector = vIPPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public VIPPresenter get() {
    // The presenter is constructed before member injection, so injected fields are not yet set
    // while its constructor runs.
    return MembersInjectors.injectMembers(
        vIPPresenterMembersInjector, new VIPPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<VIPPresenter> create(
      MembersInjector<VIPPresenter> vIPPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VIPPresenter_Factory(vIPPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
