/*
 * Dagger Factory that creates a new ScanGoodPresenter on each get call. It takes a RetrofitHelper
 * from the stored provider, passes it to the constructor, and runs the members injector on the
 * result. The static create method wraps both dependencies into a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanGoodPresenter_Factory implements Factory<ScanGoodPresenter> {
  private final MembersInjector<ScanGoodPresenter> scanGoodPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ScanGoodPresenter_Factory(
      MembersInjector<ScanGoodPresenter> scanGoodPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The asserts take effect only with JVM assertions enabled.
    assert scanGoodPresenterMembersInjector != null;
    this.scanGoodPresenterMembersInjector = scanGoodPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ScanGoodPresenter get() {
    // The provider is asked on every call, so each new presenter gets what the provider's scope
    // returns.
    return MembersInjectors.injectMembers(
        scanGoodPresenterMembersInjector,
        new ScanGoodPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ScanGoodPresenter> create(
      MembersInjector<ScanGoodPresenter> scanGoodPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ScanGoodPresenter_Factory(scanGoodPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
