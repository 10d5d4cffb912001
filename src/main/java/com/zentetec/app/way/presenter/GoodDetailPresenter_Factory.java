/*
 * Provides GoodDetailPresenter objects for Dagger. get() draws a RetrofitHelper from the provider,
 * builds the presenter with it, applies the stored members injector and returns the result; create
 * simply calls the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodDetailPresenter_Factory implements Factory<GoodDetailPresenter> {
  private final MembersInjector<GoodDetailPresenter> goodDetailPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GoodDetailPresenter_Factory(
      MembersInjector<GoodDetailPresenter> goodDetailPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when assertions are enabled.
    assert goodDetailPresenterMembersInjector != null;
    this.goodDetailPresenterMembersInjector = goodDetailPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GoodDetailPresenter get() {
    // A fresh presenter is returned on each call, with injection applied after construction.
    return MembersInjectors.injectMembers(
        goodDetailPresenterMembersInjector, new GoodDetailPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<GoodDetailPresenter> create(
      MembersInjector<GoodDetailPresenter> goodDetailPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GoodDetailPresenter_Factory(goodDetailPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
