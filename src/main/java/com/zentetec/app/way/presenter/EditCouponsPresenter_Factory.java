/*
 * Supplies EditCouponsPresenter objects through Dagger's Factory interface. The static create
 * method wraps a members injector and a RetrofitHelper provider. Each get() call asks the provider
 * for a helper, builds the presenter with it, then runs the members injector on that object before
 * returning it, so field or method injection always follows construction.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditCouponsPresenter_Factory implements Factory<EditCouponsPresenter> {
  private final MembersInjector<EditCouponsPresenter> editCouponsPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditCouponsPresenter_Factory(
      MembersInjector<EditCouponsPresenter> editCouponsPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert editCouponsPresenterMembersInjector != null;
    this.editCouponsPresenterMembersInjector = editCouponsPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditCouponsPresenter get() {
    // Nothing is cached, so every call returns a new presenter.
    return MembersInjectors.injectMembers(
        editCouponsPresenterMembersInjector,
        new EditCouponsPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static Factory<EditCouponsPresenter> create(
      MembersInjector<EditCouponsPresenter> editCouponsPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditCouponsPresenter_Factory(
        editCouponsPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
