/*
 * Provides CouponsListPresenter instances for Dagger. Each get call takes a RetrofitHelper from
 * its provider, constructs a new presenter with it, and applies the members injector before
 * returning. Nothing is cached, so each call yields a separate presenter with its own
 * subscriptions.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsListPresenter_Factory implements Factory<CouponsListPresenter> {
  private final MembersInjector<CouponsListPresenter> couponsListPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CouponsListPresenter_Factory(
      MembersInjector<CouponsListPresenter> couponsListPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Active only when assertions are enabled; otherwise a null argument is accepted and breaks
    // later, in get.
    assert couponsListPresenterMembersInjector != null;
    this.couponsListPresenterMembersInjector = couponsListPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CouponsListPresenter get() {
    // Member injection runs on the freshly built presenter, and that same object is returned.
    return MembersInjectors.injectMembers(
        couponsListPresenterMembersInjector,
        new CouponsListPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CouponsListPresenter> create(
      MembersInjector<CouponsListPresenter> couponsListPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static creation helper that does nothing beyond the constructor call.
    return new CouponsListPresenter_Factory(
        couponsListPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
