/*
 * Dagger factory that creates LoginMainPresenter. get() builds the presenter from the current
 * RetrofitHelper, applies the members injector to that object and returns it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginMainPresenter_Factory implements Factory<LoginMainPresenter> {
  private final MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginMainPresenter_Factory(
      MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions off, these checks do nothing, and a null argument is only detected when
    // get() uses it.
    assert loginMainPresenterMembersInjector != null;
    this.loginMainPresenterMembersInjector = loginMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginMainPresenter get() {
    return MembersInjectors.injectMembers(
        loginMainPresenterMembersInjector, new LoginMainPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Convenience wrapper that returns a new factory for the given injector and provider.
   */
  public static Factory<LoginMainPresenter> create(
        MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
      return new LoginMainPresenter_Factory(loginMainPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
