/*
 * Supplies ManageEmployeePresenter instances to Dagger. The constructor stores a members injector
 * and a RetrofitHelper provider; each get() call then builds a new presenter from the provider's
 * current value and runs the injector on it before returning it, so this factory never hands out
 * the same instance twice. create() is the static entry point that builds the factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageEmployeePresenter_Factory implements Factory<ManageEmployeePresenter> {
  private final MembersInjector<ManageEmployeePresenter> manageEmployeePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ManageEmployeePresenter_Factory(
      MembersInjector<ManageEmployeePresenter> manageEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts check only when assertions are enabled; otherwise a null is kept and surfaces
    // in get().
    assert manageEmployeePresenterMembersInjector != null;
    this.manageEmployeePresenterMembersInjector = manageEmployeePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ManageEmployeePresenter get() {
    return MembersInjectors.injectMembers(
        manageEmployeePresenterMembersInjector,
        new ManageEmployeePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ManageEmployeePresenter> create(
      MembersInjector<ManageEmployeePresenter> manageEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ManageEmployeePresenter_Factory(
        manageEmployeePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
