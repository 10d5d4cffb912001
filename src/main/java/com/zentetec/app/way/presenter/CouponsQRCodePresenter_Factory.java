/*
 * Dagger Factory for CouponsQRCodePresenter. get() builds a presenter from the RetrofitHelper its
 * provider yields, then runs the members injector on it before returning it. create() is a static
 * shortcut to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsQRCodePresenter_Factory implements Factory<CouponsQRCodePresenter> {
  private final MembersInjector<CouponsQRCodePresenter> couponsQRCodePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CouponsQRCodePresenter_Factory(
      MembersInjector<CouponsQRCodePresenter> couponsQRCodePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert couponsQRCodePresenterMembersInjector != null;
    this.couponsQRCodePresenterMembersInjector = couponsQRCodePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CouponsQRCodePresenter get() {
    // Each call to get() asks the provider again and constructs a new presenter.
    return MembersInjectors.injectMembers(
        couponsQRCodePresenterMembersInjector,
        new CouponsQRCodePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CouponsQRCodePresenter> create(
      MembersInjector<CouponsQRCodePresenter> couponsQRCodePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CouponsQRCodePresenter_Factory(
        couponsQRCodePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
