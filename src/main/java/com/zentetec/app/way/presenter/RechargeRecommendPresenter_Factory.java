/*
 * Dagger factory for RechargeRecommendPresenter. Each get() call constructs a separate presenter
 * using the RetrofitHelper returned by the provider at that moment, then runs the members injector
 * on it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeRecommendPresenter_Factory implements Factory<RechargeRecommendPresenter> {
  private final MembersInjector<RechargeRecommendPresenter> rechargeRecommendPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public RechargeRecommendPresenter_Factory(
      MembersInjector<RechargeRecommendPresenter> rechargeRecommendPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when assertions are enabled in the JVM; otherwise a null argument
    // is simply stored.
    assert rechargeRecommendPresenterMembersInjector != null;
    this.rechargeRecommendPresenterMembersInjector = rechargeRecommendPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public RechargeRecommendPresenter get() {
    // Constructor injection happens first, then members injection on the resulting object, and the
    // injected instance is returned.
    return MembersInjectors.injectMembers(
        rechargeRecommendPresenterMembersInjector,
        new RechargeRecommendPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static factory method that only forwards its two arguments to the constructor.
   */
  public static Factory<RechargeRecommendPresenter> create(
      MembersInjector<RechargeRecommendPresenter> rechargeRecommendPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new RechargeRecommendPresenter_Factory(rechargeRecommendPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
