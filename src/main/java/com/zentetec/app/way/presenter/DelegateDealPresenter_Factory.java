/*
 * Supplies DelegateDealPresenter objects to Dagger: each get() constructs a new presenter around
 * the RetrofitHelper the provider returns at that moment. It then applies the members injector and
 * returns the injected instance, and the static create() only wraps both dependencies in a new
 * factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DelegateDealPresenter_Factory implements Factory<DelegateDealPresenter> {
  private final MembersInjector<DelegateDealPresenter> delegateDealPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public DelegateDealPresenter_Factory(
      MembersInjector<DelegateDealPresenter> delegateDealPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert delegateDealPresenterMembersInjector != null;
    this.delegateDealPresenterMembersInjector = delegateDealPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public DelegateDealPresenter get() {
    // Construction happens before member injection, so field injection works on an object that
    // already holds its RetrofitHelper.
    return MembersInjectors.injectMembers(
        delegateDealPresenterMembersInjector,
        new DelegateDealPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<DelegateDealPresenter> create(
      MembersInjector<DelegateDealPresenter> delegateDealPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new DelegateDealPresenter_Factory(
        delegateDealPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
