/*
 * Creates AccessPresenter for dependency injection. Every get() call constructs a new presenter
 * with the provider's current RetrofitHelper, then applies the members injector. create is a
 * static convenience around the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccessPresenter_Factory implements Factory<AccessPresenter> {
  private final MembersInjector<AccessPresenter> accessPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AccessPresenter_Factory(
      MembersInjector<AccessPresenter> accessPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks depend on the JVM running with assertions enabled; otherwise they are skipped
    // entirely.
    assert accessPresenterMembersInjector != null;
    this.accessPresenterMembersInjector = accessPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AccessPresenter get() {
    // A new instance is made on each call, so no presenter is shared between callers of this
    // factory.
    return MembersInjectors.injectMembers(
        accessPresenterMembersInjector,
        new AccessPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AccessPresenter> create(
      MembersInjector<AccessPresenter> accessPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AccessPresenter_Factory(accessPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
