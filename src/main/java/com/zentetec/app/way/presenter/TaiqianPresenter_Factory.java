/*
 * Dagger factory for `TaiqianPresenter`. It keeps a members injector and a `RetrofitHelper`
 * provider, and each `get` returns a newly constructed, member-injected presenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaiqianPresenter_Factory implements Factory<TaiqianPresenter> {
  private final MembersInjector<TaiqianPresenter> taiqianPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  /**
   * The non-null checks are Java `assert` statements and are skipped unless assertions are
   * enabled.
   */
  public TaiqianPresenter_Factory(
      MembersInjector<TaiqianPresenter> taiqianPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert taiqianPresenterMembersInjector != null;
    this.taiqianPresenterMembersInjector = taiqianPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TaiqianPresenter get() {
    // The provider is queried on every call, and the members injector is applied to the fresh
    // instance before it is returned.
    return MembersInjectors.injectMembers(
        taiqianPresenterMembersInjector, new TaiqianPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method; it does nothing beyond calling the constructor with its arguments.
   */
  public static Factory<TaiqianPresenter> create(
      MembersInjector<TaiqianPresenter> taiqianPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TaiqianPresenter_Factory(taiqianPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
