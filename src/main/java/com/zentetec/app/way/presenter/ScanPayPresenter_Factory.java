/*
 * Dagger Factory that makes a new ScanPayPresenter on each get call. It fetches a RetrofitHelper
 * from its provider, passes it to the constructor, then runs the members injector over the
 * instance. The static create method builds the factory from both dependencies.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanPayPresenter_Factory implements Factory<ScanPayPresenter> {
  private final MembersInjector<ScanPayPresenter> scanPayPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ScanPayPresenter_Factory(
      MembersInjector<ScanPayPresenter> scanPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks apply only when JVM assertions are enabled.
    assert scanPayPresenterMembersInjector != null;
    this.scanPayPresenterMembersInjector = scanPayPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ScanPayPresenter get() {
    // A fresh presenter is built on every call, and nothing is cached here.
    return MembersInjectors.injectMembers(
        scanPayPresenterMembersInjector, new ScanPayPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ScanPayPresenter> create(
      MembersInjector<ScanPayPresenter> scanPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ScanPayPresenter_Factory(scanPayPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
