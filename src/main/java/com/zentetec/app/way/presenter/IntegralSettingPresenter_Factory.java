/*
 * Dagger factory for IntegralSettingPresenter. Each get() builds a fresh presenter around the
 * RetrofitHelper that the provider supplies, passes it through the members injector and hands back
 * that instance.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralSettingPresenter_Factory implements Factory<IntegralSettingPresenter> {
  private final MembersInjector<IntegralSettingPresenter> integralSettingPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public IntegralSettingPresenter_Factory(
      MembersInjector<IntegralSettingPresenter> integralSettingPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks run only with assertions enabled, so without them a null provider surfaces
    // as a NullPointerException on the first get().
    assert integralSettingPresenterMembersInjector != null;
    this.integralSettingPresenterMembersInjector = integralSettingPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public IntegralSettingPresenter get() {
    return MembersInjectors.injectMembers(
        integralSettingPresenterMembersInjector,
        new IntegralSettingPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor; it does nothing beyond creating the
   * factory.
   */
  public static Factory<IntegralSettingPresenter> create(
        MembersInjector<IntegralSettingPresenter> integralSettingPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
      return new IntegralSettingPresenter_Factory(integralSettingPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
