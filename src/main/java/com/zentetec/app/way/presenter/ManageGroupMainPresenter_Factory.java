/*
 * Supplies ManageGroupMainPresenter instances to Dagger: each get() call builds a new presenter
 * from the RetrofitHelper provider's current value, runs the stored members injector on it and
 * returns the result. The static create() builds the factory from the same two dependencies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageGroupMainPresenter_Factory implements Factory<ManageGroupMainPresenter> {
  private final MembersInjector<ManageGroupMainPresenter> manageGroupMainPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ManageGroupMainPresenter_Factory(
      MembersInjector<ManageGroupMainPresenter> manageGroupMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java assert runs only with assertions enabled, so without them a null dependency is stored
    // and fails later in get().
    assert manageGroupMainPresenterMembersInjector != null;
    this.manageGroupMainPresenterMembersInjector = manageGroupMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ManageGroupMainPresenter get() {
    return MembersInjectors.injectMembers(
        manageGroupMainPresenterMembersInjector,
        new ManageGroupMainPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ManageGroupMainPresenter> create(
      MembersInjector<ManageGroupMainPresenter> manageGroupMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ManageGroupMainPresenter_Factory(
        manageGroupMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
