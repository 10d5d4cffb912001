/*
 * Creates DeleteStoreImagePresenter objects for Dagger: get() builds a presenter from the
 * RetrofitHelper the provider currently returns. It then lets the members injector fill the
 * presenter's injectable members and returns it, while create() is a static shortcut that stores
 * both dependencies in a new factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteStoreImagePresenter_Factory implements Factory<DeleteStoreImagePresenter> {
  private final MembersInjector<DeleteStoreImagePresenter> deleteStoreImagePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public DeleteStoreImagePresenter_Factory(
      MembersInjector<DeleteStoreImagePresenter> deleteStoreImagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The assert lines are skipped unless assertions are enabled, in which case a null injector or
    // provider is only noticed when get() uses it.
    assert deleteStoreImagePresenterMembersInjector != null;
    this.deleteStoreImagePresenterMembersInjector = deleteStoreImagePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public DeleteStoreImagePresenter get() {
    return MembersInjectors.injectMembers(
        deleteStoreImagePresenterMembersInjector,
        new DeleteStoreImagePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<DeleteStoreImagePresenter> create(
      MembersInjector<DeleteStoreImagePresenter> deleteStoreImagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new DeleteStoreImagePresenter_Factory(
        deleteStoreImagePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
