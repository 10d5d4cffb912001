/*
 * Supplies EditVIPPresenter instances to Dagger. get() asks the RetrofitHelper provider for a
 * helper, constructs the presenter, then runs the members injector on it and returns that same
 * object. create is a static shortcut to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditVIPPresenter_Factory implements Factory<EditVIPPresenter> {
  private final MembersInjector<EditVIPPresenter> editVIPPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditVIPPresenter_Factory(
      MembersInjector<EditVIPPresenter> editVIPPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions only run with assertions enabled, so they do not guard production builds unless
    // they are turned on.
    assert editVIPPresenterMembersInjector != null;
    this.editVIPPresenterMembersInjector = editVIPPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditVIPPresenter get() {
    // Injection always follows construction; no instance is reused between calls.
    return MembersInjectors.injectMembers(
        editVIPPresenterMembersInjector, new EditVIPPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<EditVIPPresenter> create(
      MembersInjector<EditVIPPresenter> editVIPPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditVIPPresenter_Factory(editVIPPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
