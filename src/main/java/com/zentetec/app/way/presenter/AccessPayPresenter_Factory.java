/*
 * Supplies AccessPayPresenter for dependency injection. Each get() builds a fresh presenter around
 * the provider's current RetrofitHelper and then runs the members injector on it. create wraps the
 * constructor for callers that hold both dependencies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccessPayPresenter_Factory implements Factory<AccessPayPresenter> {
  private final MembersInjector<AccessPayPresenter> accessPayPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AccessPayPresenter_Factory(
      MembersInjector<AccessPayPresenter> accessPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only take effect with assertions enabled, so without them a null injector or
    // provider is accepted here.
    assert accessPayPresenterMembersInjector != null;
    this.accessPayPresenterMembersInjector = accessPayPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AccessPayPresenter get() {
    // Constructor injection happens first, so the constructor and its registerEvent call both run
    // before the members injector sets any fields.
    return MembersInjectors.injectMembers(
        accessPayPresenterMembersInjector,
        new AccessPayPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AccessPayPresenter> create(
      MembersInjector<AccessPayPresenter> accessPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AccessPayPresenter_Factory(accessPayPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
