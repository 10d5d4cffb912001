/*
 * Builds AboutPresenter for dependency injection. Each get() creates a new presenter from the
 * RetrofitHelper the provider currently returns, then lets the members injector fill any injected
 * fields. create is a static shortcut to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null gets
    // through and fails later at get().
    assert aboutPresenterMembersInjector != null;
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AboutPresenter get() {
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector,
        new AboutPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
