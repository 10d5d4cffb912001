/*
 * Supplies ClientMainPresenter instances to Dagger. get() constructs one with the provider's
 * RetrofitHelper and runs the members injector on it before returning it. create() is the static
 * way to build this factory from the injector and the provider.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientMainPresenter_Factory implements Factory<ClientMainPresenter> {
  private final MembersInjector<ClientMainPresenter> clientMainPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClientMainPresenter_Factory(
      MembersInjector<ClientMainPresenter> clientMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions run only when enabled, so a null dependency can pass construction and fail later
    // inside get().
    assert clientMainPresenterMembersInjector != null;
    this.clientMainPresenterMembersInjector = clientMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClientMainPresenter get() {
    return MembersInjectors.injectMembers(
        clientMainPresenterMembersInjector,
        new ClientMainPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ClientMainPresenter> create(
      MembersInjector<ClientMainPresenter> clientMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClientMainPresenter_Factory(
        clientMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
