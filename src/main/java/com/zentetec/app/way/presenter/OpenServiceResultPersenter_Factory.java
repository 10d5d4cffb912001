/*
 * Creates OpenServiceResultPersenter instances. Each get() call draws a RetrofitHelper from its
 * provider, uses it to construct a new presenter, and then applies the members injector to that
 * presenter, so constructor injection always comes before any field injection.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OpenServiceResultPersenter_Factory
    implements Factory<OpenServiceResultPersenter> {
  private final MembersInjector<OpenServiceResultPersenter>
      openServiceResultPersenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public OpenServiceResultPersenter_Factory(
      MembersInjector<OpenServiceResultPersenter> openServiceResultPersenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Active only when assertions are enabled; otherwise a null dependency fails later in get().
    assert openServiceResultPersenterMembersInjector != null;
    this.openServiceResultPersenterMembersInjector = openServiceResultPersenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public OpenServiceResultPersenter get() {
    return MembersInjectors.injectMembers(
        openServiceResultPersenterMembersInjector,
        new OpenServiceResultPersenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method equivalent to calling the constructor directly.
   */
  public static Factory<OpenServiceResultPersenter> create(
      MembersInjector<OpenServiceResultPersenter> openServiceResultPersenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new OpenServiceResultPersenter_Factory(
        openServiceResultPersenterMembersInjector, mRetrofitHelperProvider);
  }
}
