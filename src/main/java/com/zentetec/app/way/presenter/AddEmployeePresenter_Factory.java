/*
 * Supplies AddEmployeePresenter instances for Dagger. Each get call builds a new presenter around
 * the RetrofitHelper taken from the provider, then runs the members injector over it before
 * returning it. The constructor only stores the two collaborators, and create is a static shortcut
 * to that constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddEmployeePresenter_Factory implements Factory<AddEmployeePresenter> {
  private final MembersInjector<AddEmployeePresenter> addEmployeePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AddEmployeePresenter_Factory(
      MembersInjector<AddEmployeePresenter> addEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert addEmployeePresenterMembersInjector != null;
    this.addEmployeePresenterMembersInjector = addEmployeePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AddEmployeePresenter get() {
    // Returns a fresh presenter on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        addEmployeePresenterMembersInjector,
        new AddEmployeePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AddEmployeePresenter> create(
      MembersInjector<AddEmployeePresenter> addEmployeePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AddEmployeePresenter_Factory(
        addEmployeePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
