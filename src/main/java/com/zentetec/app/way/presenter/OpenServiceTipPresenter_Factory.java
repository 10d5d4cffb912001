/*
 * Supplies OpenServiceTipPresenter objects. For every get(), the provider hands over a
 * RetrofitHelper, a new presenter is built with it, and the members injector runs on that
 * presenter before it is returned to the caller.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OpenServiceTipPresenter_Factory
    implements Factory<OpenServiceTipPresenter> {
  private final MembersInjector<OpenServiceTipPresenter>
      openServiceTipPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public OpenServiceTipPresenter_Factory(
      MembersInjector<OpenServiceTipPresenter> openServiceTipPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks that apply only when the JVM enables assertions; with them off, a null is stored
    // and only fails inside get().
    assert openServiceTipPresenterMembersInjector != null;
    this.openServiceTipPresenterMembersInjector = openServiceTipPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public OpenServiceTipPresenter get() {
    return MembersInjectors.injectMembers(
        openServiceTipPresenterMembersInjector,
        new OpenServiceTipPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method; it forwards both arguments to the constructor unchanged.
   */
  public static Factory<OpenServiceTipPresenter> create(
      MembersInjector<OpenServiceTipPresenter> openServiceTipPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new OpenServiceTipPresenter_Factory(
        openServiceTipPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
