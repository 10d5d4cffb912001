/*
 * Builds OpenServicePresenter instances for Dagger. On each get(), a RetrofitHelper is pulled from
 * the provider and passed to a new presenter's constructor. The members injector then runs on that
 * presenter before it is returned, so every call yields a separate, fully injected object.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OpenServicePresenter_Factory implements Factory<OpenServicePresenter> {
  private final MembersInjector<OpenServicePresenter> openServicePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public OpenServicePresenter_Factory(
      MembersInjector<OpenServicePresenter> openServicePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only with assertions on; otherwise nulls pass through until get().
    assert openServicePresenterMembersInjector != null;
    this.openServicePresenterMembersInjector = openServicePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public OpenServicePresenter get() {
    return MembersInjectors.injectMembers(
        openServicePresenterMembersInjector,
        new OpenServicePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<OpenServicePresenter> create(
      MembersInjector<OpenServicePresenter> openServicePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new OpenServicePresenter_Factory(
        openServicePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
