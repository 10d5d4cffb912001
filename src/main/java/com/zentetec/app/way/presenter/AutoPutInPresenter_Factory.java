/*
 * Provides AutoPutInPresenter for injection. get builds a new presenter around the provider's
 * RetrofitHelper, runs the members injector on it and returns the injected instance. As a result,
 * this class never hands out a shared presenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoPutInPresenter_Factory implements Factory<AutoPutInPresenter> {
  private final MembersInjector<AutoPutInPresenter> autoPutInPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AutoPutInPresenter_Factory(
      MembersInjector<AutoPutInPresenter> autoPutInPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks take effect only when assertions are enabled.
    assert autoPutInPresenterMembersInjector != null;
    this.autoPutInPresenterMembersInjector = autoPutInPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AutoPutInPresenter get() {
    return MembersInjectors.injectMembers(
        autoPutInPresenterMembersInjector,
        new AutoPutInPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static way to build the factory from the same two dependencies.
   */
  public static Factory<AutoPutInPresenter> create(
      MembersInjector<AutoPutInPresenter> autoPutInPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AutoPutInPresenter_Factory(autoPutInPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
