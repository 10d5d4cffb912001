/*
 * Creates ManageRolePresenter for the dependency graph. get() takes a RetrofitHelper from its
 * provider, builds a new presenter, runs the members injector on it and returns it. The static
 * create method is how a caller obtains this factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageRolePresenter_Factory implements Factory<ManageRolePresenter> {
  private final MembersInjector<ManageRolePresenter> manageRolePresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ManageRolePresenter_Factory(
      MembersInjector<ManageRolePresenter> manageRolePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when assertions are enabled in the JVM.
    assert manageRolePresenterMembersInjector != null;
    this.manageRolePresenterMembersInjector = manageRolePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ManageRolePresenter get() {
    // Construction comes first and member injection second, so the RetrofitHelper passed to the
    // constructor is in place before any injected fields are set.
    return MembersInjectors.injectMembers(
        manageRolePresenterMembersInjector, new ManageRolePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ManageRolePresenter> create(
      MembersInjector<ManageRolePresenter> manageRolePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ManageRolePresenter_Factory(
        manageRolePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
