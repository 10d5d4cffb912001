/*
 * Supplies ClientProfilePresenter instances to Dagger. get() creates a presenter with the
 * provider's RetrofitHelper and passes it through the members injector before handing it out.
 * create() is the static builder for this factory, taking the injector and the provider.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClientProfilePresenter_Factory implements Factory<ClientProfilePresenter> {
  private final MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClientProfilePresenter_Factory(
      MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert clientProfilePresenterMembersInjector != null;
    this.clientProfilePresenterMembersInjector = clientProfilePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClientProfilePresenter get() {
    // Nothing is cached: each get() asks the provider again and returns a distinct presenter.
    return MembersInjectors.injectMembers(
        clientProfilePresenterMembersInjector,
        new ClientProfilePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ClientProfilePresenter> create(
      MembersInjector<ClientProfilePresenter> clientProfilePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClientProfilePresenter_Factory(
        clientProfilePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
