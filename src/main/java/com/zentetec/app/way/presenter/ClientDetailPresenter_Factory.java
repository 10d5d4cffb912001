/*
 * Supplies ClientDetailPresenter instances to Dagger. get() builds a presenter from the provider's
 * RetrofitHelper, lets the members injector fill any injected fields, and returns it. create()
 * wraps both dependencies in a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientDetailPresenter_Factory implements Factory<ClientDetailPresenter> {
  private final MembersInjector<ClientDetailPresenter> clientDetailPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClientDetailPresenter_Factory(
      MembersInjector<ClientDetailPresenter> clientDetailPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert clientDetailPresenterMembersInjector != null;
    this.clientDetailPresenterMembersInjector = clientDetailPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClientDetailPresenter get() {
    // Each call creates a new presenter with its own page counter starting at 0, so paging state
    // never carries over between instances.
    return MembersInjectors.injectMembers(
        clientDetailPresenterMembersInjector,
        new ClientDetailPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ClientDetailPresenter> create(
      MembersInjector<ClientDetailPresenter> clientDetailPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClientDetailPresenter_Factory(
        clientDetailPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
