/*
 * Dagger Factory that builds a new Scan2LoginPresenter on each get call. It takes a RetrofitHelper
 * from its provider, passes it to the constructor, and then runs the members injector on the new
 * instance before returning it. The static create method is the way to obtain the factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Scan2LoginPresenter_Factory implements Factory<Scan2LoginPresenter> {
  private final MembersInjector<Scan2LoginPresenter> scan2LoginPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public Scan2LoginPresenter_Factory(
      MembersInjector<Scan2LoginPresenter> scan2LoginPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM enables assertions; otherwise null arguments are stored
    // without complaint.
    assert scan2LoginPresenterMembersInjector != null;
    this.scan2LoginPresenterMembersInjector = scan2LoginPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public Scan2LoginPresenter get() {
    // The provider is queried on every call, so each presenter gets whatever instance the
    // provider's scope returns.
    return MembersInjectors.injectMembers(
        scan2LoginPresenterMembersInjector,
        new Scan2LoginPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<Scan2LoginPresenter> create(
      MembersInjector<Scan2LoginPresenter> scan2LoginPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new Scan2LoginPresenter_Factory(
        scan2LoginPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
