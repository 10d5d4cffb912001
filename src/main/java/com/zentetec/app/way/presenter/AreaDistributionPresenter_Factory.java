/*
 * Supplies AreaDistributionPresenter instances for injection. get creates a fresh presenter on
 * every call, using the RetrofitHelper the provider returns at that moment. It then applies the
 * members injector, so any injected fields are filled before the presenter is handed out.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaDistributionPresenter_Factory implements Factory<AreaDistributionPresenter> {
  private final MembersInjector<AreaDistributionPresenter> areaDistributionPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AreaDistributionPresenter_Factory(
      MembersInjector<AreaDistributionPresenter> areaDistributionPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when assertions are enabled; in a normal run a null gets through and fails
    // later, in get.
    assert areaDistributionPresenterMembersInjector != null;
    this.areaDistributionPresenterMembersInjector = areaDistributionPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AreaDistributionPresenter get() {
    return MembersInjectors.injectMembers(
        areaDistributionPresenterMembersInjector,
        new AreaDistributionPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static construction helper taking the same arguments as the constructor.
   */
  public static Factory<AreaDistributionPresenter> create(
      MembersInjector<AreaDistributionPresenter> areaDistributionPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AreaDistributionPresenter_Factory(
        areaDistributionPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
