/*
 * Dagger factory for PutWarehousePresenter: get() creates a new presenter from the provider's
 * RetrofitHelper on every call and then runs the members injector on it, so nothing is shared
 * between calls.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PutWarehousePresenter_Factory implements Factory<PutWarehousePresenter> {
  private final MembersInjector<PutWarehousePresenter> putWarehousePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PutWarehousePresenter_Factory(
      MembersInjector<PutWarehousePresenter> putWarehousePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks take effect only with assertions enabled; without them, null is kept as
    // passed.
    assert putWarehousePresenterMembersInjector != null;
    this.putWarehousePresenterMembersInjector = putWarehousePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PutWarehousePresenter get() {
    // The constructor receives the helper first; members injection runs afterwards on the finished
    // object.
    return MembersInjectors.injectMembers(
        putWarehousePresenterMembersInjector,
        new PutWarehousePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<PutWarehousePresenter> create(
      MembersInjector<PutWarehousePresenter> putWarehousePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PutWarehousePresenter_Factory(putWarehousePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
