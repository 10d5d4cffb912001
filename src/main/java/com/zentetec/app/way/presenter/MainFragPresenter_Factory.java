/*
 * Creates MainFragPresenter objects for Dagger by constructing one around the provider's
 * RetrofitHelper, letting the members injector fill its injected fields, and returning that
 * instance.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainFragPresenter_Factory implements Factory<MainFragPresenter> {
  private final MembersInjector<MainFragPresenter> mainFragPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MainFragPresenter_Factory(
      MembersInjector<MainFragPresenter> mainFragPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java only evaluates these asserts when assertions are enabled, so a null injector or
    // provider would pass through unchecked.
    assert mainFragPresenterMembersInjector != null;
    this.mainFragPresenterMembersInjector = mainFragPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MainFragPresenter get() {
    // A new presenter is built on every call; the factory keeps no instance.
    return MembersInjectors.injectMembers(
        mainFragPresenterMembersInjector, new MainFragPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<MainFragPresenter> create(
        MembersInjector<MainFragPresenter> mainFragPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
      return new MainFragPresenter_Factory(mainFragPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
