/*
 * Dagger factory for `TqManagePresenter`. Each `get` builds a new presenter around a helper from
 * the provider and passes it through the members injector before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TqManagePresenter_Factory implements Factory<TqManagePresenter> {
  private final MembersInjector<TqManagePresenter> tqManagePresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * The `assert` checks only fire when Java assertions are enabled; otherwise null arguments are
   * stored as given.
   */
  public TqManagePresenter_Factory(
      MembersInjector<TqManagePresenter> tqManagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert tqManagePresenterMembersInjector != null;
    this.tqManagePresenterMembersInjector = tqManagePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TqManagePresenter get() {
    // Each call yields a separate instance with its own page counter, since `currentPage` lives on
    // the presenter.
    return MembersInjectors.injectMembers(
        tqManagePresenterMembersInjector, new TqManagePresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static helper that simply constructs the factory from its two arguments.
   */
  public static Factory<TqManagePresenter> create(
      MembersInjector<TqManagePresenter> tqManagePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TqManagePresenter_Factory(tqManagePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
