/*
 * Dagger Factory that builds an UploadCertPresenter on each get call. It takes a RetrofitHelper
 * from its provider, passes it to the package-private injected constructor, and then runs the
 * members injector over the new instance before returning it. The static create method only wraps
 * the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UploadCertPresenter_Factory implements Factory<UploadCertPresenter> {
  private final MembersInjector<UploadCertPresenter> uploadCertPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UploadCertPresenter_Factory(
      MembersInjector<UploadCertPresenter> uploadCertPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when assertions are enabled. Without them a null is stored unchecked,
    // and a null provider fails only at the first get call.
    assert uploadCertPresenterMembersInjector != null;
    this.uploadCertPresenterMembersInjector = uploadCertPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UploadCertPresenter get() {
    return MembersInjectors.injectMembers(
        uploadCertPresenterMembersInjector,
        new UploadCertPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<UploadCertPresenter> create(
      MembersInjector<UploadCertPresenter> uploadCertPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UploadCertPresenter_Factory(
        uploadCertPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
