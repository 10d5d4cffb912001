/*
 * Supplies ManageGroupPresenter instances to the dependency graph. Each get() builds a new
 * presenter with a RetrofitHelper taken from the provider, then passes it to the members injector
 * before returning it. create is the static entry point that wraps both dependencies in such a
 * factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageGroupPresenter_Factory implements Factory<ManageGroupPresenter> {
  private final MembersInjector<ManageGroupPresenter> manageGroupPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ManageGroupPresenter_Factory(
      MembersInjector<ManageGroupPresenter> manageGroupPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run when the JVM has assertions enabled, so in a normal run the values
    // are stored unchecked.
    assert manageGroupPresenterMembersInjector != null;
    this.manageGroupPresenterMembersInjector = manageGroupPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ManageGroupPresenter get() {
    // A new presenter is built on every call. The members injector then sets any injected fields
    // before the presenter is returned.
    return MembersInjectors.injectMembers(
        manageGroupPresenterMembersInjector, new ManageGroupPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ManageGroupPresenter> create(
      MembersInjector<ManageGroupPresenter> manageGroupPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ManageGroupPresenter_Factory(
        manageGroupPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
