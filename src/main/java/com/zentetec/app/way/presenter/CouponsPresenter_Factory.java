/*
 * Creates CouponsPresenter instances for Dagger. Every get call fetches a RetrofitHelper from the
 * provider, builds a new presenter with it, and runs the members injector on it before returning
 * it. No instance is retained between calls.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsPresenter_Factory implements Factory<CouponsPresenter> {
  private final MembersInjector<CouponsPresenter> couponsPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CouponsPresenter_Factory(
      MembersInjector<CouponsPresenter> couponsPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only under enabled assertions; a null value is otherwise stored unchecked.
    assert couponsPresenterMembersInjector != null;
    this.couponsPresenterMembersInjector = couponsPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CouponsPresenter get() {
    // Injection follows construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        couponsPresenterMembersInjector,
        new CouponsPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CouponsPresenter> create(
      MembersInjector<CouponsPresenter> couponsPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static helper that only calls the constructor.
    return new CouponsPresenter_Factory(couponsPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
