/*
 * Creates CouponsDataPresenter instances for Dagger. Each get call obtains a RetrofitHelper from
 * the provider, constructs a new presenter with it, and runs the members injector on it before
 * returning it. The factory keeps no reference to what it creates.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsDataPresenter_Factory implements Factory<CouponsDataPresenter> {
  private final MembersInjector<CouponsDataPresenter> couponsDataPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CouponsDataPresenter_Factory(
      MembersInjector<CouponsDataPresenter> couponsDataPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled; a null provider would otherwise fail first inside get.
    assert couponsDataPresenterMembersInjector != null;
    this.couponsDataPresenterMembersInjector = couponsDataPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CouponsDataPresenter get() {
    // The presenter is built before injection, so its constructor sees only the RetrofitHelper
    // argument.
    return MembersInjectors.injectMembers(
        couponsDataPresenterMembersInjector,
        new CouponsDataPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CouponsDataPresenter> create(
      MembersInjector<CouponsDataPresenter> couponsDataPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static convenience that forwards both arguments to the constructor.
    return new CouponsDataPresenter_Factory(couponsDataPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
