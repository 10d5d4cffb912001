/*
 * Creates StorePostersPresenter for Dagger, building a new one on each get() from a
 * provider-supplied RetrofitHelper and then running the members injector on it. It must share the
 * presenter's package to reach its package-private constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorePostersPresenter_Factory implements Factory<StorePostersPresenter> {
  private final MembersInjector<StorePostersPresenter> storePostersPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StorePostersPresenter_Factory(
      MembersInjector<StorePostersPresenter> storePostersPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Only enforced when Java assertions are on; without them, a null argument is kept and
    // surfaces later in get().
    assert storePostersPresenterMembersInjector != null;
    this.storePostersPresenterMembersInjector = storePostersPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StorePostersPresenter get() {
    return MembersInjectors.injectMembers(
        storePostersPresenterMembersInjector,
        new StorePostersPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Same as calling the constructor; offered as a static helper.
   */
  public static Factory<StorePostersPresenter> create(
      MembersInjector<StorePostersPresenter> storePostersPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StorePostersPresenter_Factory(
        storePostersPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
