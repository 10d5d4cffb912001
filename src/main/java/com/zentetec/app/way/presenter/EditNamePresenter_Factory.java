/*
 * Creates EditNamePresenter objects for Dagger's Factory interface. Each get() call fetches a
 * RetrofitHelper from the stored provider, constructs the presenter with it, and applies the
 * stored members injector before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditNamePresenter_Factory implements Factory<EditNamePresenter> {
  private final MembersInjector<EditNamePresenter> editNamePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditNamePresenter_Factory(
      MembersInjector<EditNamePresenter> editNamePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The checks are skipped unless the JVM runs with assertions enabled.
    assert editNamePresenterMembersInjector != null;
    this.editNamePresenterMembersInjector = editNamePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditNamePresenter get() {
    // A new presenter is built per call; the provider decides whether the helper is shared.
    return MembersInjectors.injectMembers(
        editNamePresenterMembersInjector, new EditNamePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<EditNamePresenter> create(
      MembersInjector<EditNamePresenter> editNamePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditNamePresenter_Factory(editNamePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
