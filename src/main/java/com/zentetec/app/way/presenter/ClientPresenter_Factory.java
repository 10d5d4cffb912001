/*
 * Supplies ClientPresenter instances to Dagger. get() builds a presenter from the provider's
 * RetrofitHelper, runs the members injector on it and returns it. create() wraps both dependencies
 * in a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientPresenter_Factory implements Factory<ClientPresenter> {
  private final MembersInjector<ClientPresenter> clientPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClientPresenter_Factory(
      MembersInjector<ClientPresenter> clientPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert clientPresenterMembersInjector != null;
    this.clientPresenterMembersInjector = clientPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClientPresenter get() {
    // A new presenter comes with an empty mList and currentPage 0, so every instance starts its
    // paging fresh.
    return MembersInjectors.injectMembers(
        clientPresenterMembersInjector, new ClientPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ClientPresenter> create(
      MembersInjector<ClientPresenter> clientPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClientPresenter_Factory(clientPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
