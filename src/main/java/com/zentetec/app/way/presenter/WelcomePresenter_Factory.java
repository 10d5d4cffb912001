/*
 * Dagger Factory for WelcomePresenter. get obtains a RetrofitHelper from its provider, constructs
 * the presenter, applies the members injector and returns the result, so each call gives a new
 * instance. The static create method only calls the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The asserts are checked only when the JVM enables assertions. Otherwise nulls are stored
    // unchecked, and a null provider fails only at the first get call.
    assert welcomePresenterMembersInjector != null;
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public WelcomePresenter get() {
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector, new WelcomePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new WelcomePresenter_Factory(welcomePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
