/*
 * Dagger Factory for CropImgPresenter. get() constructs a presenter from the provider's
 * RetrofitHelper and runs the members injector on it before returning it. create() only forwards
 * to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CropImgPresenter_Factory implements Factory<CropImgPresenter> {
  private final MembersInjector<CropImgPresenter> cropImgPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CropImgPresenter_Factory(
      MembersInjector<CropImgPresenter> cropImgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert cropImgPresenterMembersInjector != null;
    this.cropImgPresenterMembersInjector = cropImgPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CropImgPresenter get() {
    // Each call to get() yields a new presenter built from a fresh provider lookup.
    return MembersInjectors.injectMembers(
        cropImgPresenterMembersInjector, new CropImgPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CropImgPresenter> create(
      MembersInjector<CropImgPresenter> cropImgPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CropImgPresenter_Factory(cropImgPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
