/*
 * Supplies MainPresenter instances to Dagger: it keeps a members injector and a RetrofitHelper
 * provider, and each get() call builds a new presenter from the provider's current value, then
 * runs the injector on it before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java assert runs only when assertions are enabled, so without them a null argument is stored
    // and fails later in get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call creates a new MainPresenter, so this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
