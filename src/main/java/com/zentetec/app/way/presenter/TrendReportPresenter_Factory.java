/*
 * Dagger factory for `TrendReportPresenter`. It stores the members injector and `RetrofitHelper`
 * provider, and each `get` returns a newly built presenter that has been through member injection.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrendReportPresenter_Factory implements Factory<TrendReportPresenter> {
  private final MembersInjector<TrendReportPresenter> trendReportPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * Both arguments are checked with Java `assert`, which is inactive unless assertions are
   * enabled.
   */
  public TrendReportPresenter_Factory(
      MembersInjector<TrendReportPresenter> trendReportPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert trendReportPresenterMembersInjector != null;
    this.trendReportPresenterMembersInjector = trendReportPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TrendReportPresenter get() {
    // The order is to construct with the provider's current helper first, then apply the members
    // injector to that object and return it.
    return MembersInjectors.injectMembers(
        trendReportPresenterMembersInjector, new TrendReportPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static factory method that forwards both dependencies to the constructor.
   */
  public static Factory<TrendReportPresenter> create(
      MembersInjector<TrendReportPresenter> trendReportPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TrendReportPresenter_Factory(
        trendReportPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
