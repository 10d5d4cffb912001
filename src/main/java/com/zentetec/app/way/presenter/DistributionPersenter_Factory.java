/*
 * Produces DistributionPersenter instances for Dagger: each get() constructs one from the
 * RetrofitHelper the provider yields, and passes it through the members injector before returning
 * it. The static create() method only bundles the injector and provider into a new factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DistributionPersenter_Factory implements Factory<DistributionPersenter> {
  private final MembersInjector<DistributionPersenter> distributionPersenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public DistributionPersenter_Factory(
      MembersInjector<DistributionPersenter> distributionPersenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert distributionPersenterMembersInjector != null;
    this.distributionPersenterMembersInjector = distributionPersenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public DistributionPersenter get() {
    // A new presenter is built on every get() call; this factory holds no cached instance.
    return MembersInjectors.injectMembers(
        distributionPersenterMembersInjector,
        new DistributionPersenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<DistributionPersenter> create(
      MembersInjector<DistributionPersenter> distributionPersenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new DistributionPersenter_Factory(
        distributionPersenterMembersInjector, mRetrofitHelperProvider);
  }
}
