/*
 * Dagger factory for `StoreShowImgPresenter`. Each `get` builds a fresh presenter from the current
 * `RetrofitHelper` and then runs member injection on it before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreShowImgPresenter_Factory implements Factory<StoreShowImgPresenter> {
  private final MembersInjector<StoreShowImgPresenter> storeShowImgPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * The null checks are Java `assert` statements, so they only run when assertions are enabled for
   * the VM.
   */
  public StoreShowImgPresenter_Factory(
      MembersInjector<StoreShowImgPresenter> storeShowImgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert storeShowImgPresenterMembersInjector != null;
    this.storeShowImgPresenterMembersInjector = storeShowImgPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StoreShowImgPresenter get() {
    // Constructor injection comes first, with a helper pulled from the provider on every call.
    // `injectMembers` then applies the members injector to that same new instance, which is the
    // one returned.
    return MembersInjectors.injectMembers(
        storeShowImgPresenterMembersInjector,
        new StoreShowImgPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory. It is equivalent to
   * calling the constructor directly.
   */
  public static Factory<StoreShowImgPresenter> create(
      MembersInjector<StoreShowImgPresenter> storeShowImgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StoreShowImgPresenter_Factory(
        storeShowImgPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
