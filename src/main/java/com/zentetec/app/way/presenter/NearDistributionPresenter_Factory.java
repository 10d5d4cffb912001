/*
 * Supplies NearDistributionPresenter instances. Every get() fetches a RetrofitHelper from its
 * provider, hands it to the constructor of a new presenter, then runs the members injector on that
 * presenter so post-construction injection happens before the caller receives it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NearDistributionPresenter_Factory implements Factory<NearDistributionPresenter> {
  private final MembersInjector<NearDistributionPresenter> nearDistributionPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public NearDistributionPresenter_Factory(
      MembersInjector<NearDistributionPresenter> nearDistributionPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert nearDistributionPresenterMembersInjector != null;
    this.nearDistributionPresenterMembersInjector = nearDistributionPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public NearDistributionPresenter get() {
    return MembersInjectors.injectMembers(
        nearDistributionPresenterMembersInjector,
        new NearDistributionPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method with the same arguments as the constructor; it adds no checks of its
   * own.
   */
  public static Factory<NearDistributionPresenter> create(
      MembersInjector<NearDistributionPresenter> nearDistributionPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new NearDistributionPresenter_Factory(
        nearDistributionPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
