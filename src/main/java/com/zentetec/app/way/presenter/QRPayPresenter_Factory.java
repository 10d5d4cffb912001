/*
 * Dagger factory for QRPayPresenter: every get() constructs a new presenter with the provider's
 * RetrofitHelper and then lets the members injector fill in injected members.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QRPayPresenter_Factory implements Factory<QRPayPresenter> {
  private final MembersInjector<QRPayPresenter> qRPayPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public QRPayPresenter_Factory(
      MembersInjector<QRPayPresenter> qRPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The checks run only with assertions enabled; without them, null arguments are stored
    // unchanged.
    assert qRPayPresenterMembersInjector != null;
    this.qRPayPresenterMembersInjector = qRPayPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public QRPayPresenter get() {
    // The presenter is fully constructed before member injection runs on it.
    return MembersInjectors.injectMembers(
        qRPayPresenterMembersInjector, new QRPayPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<QRPayPresenter> create(
      MembersInjector<QRPayPresenter> qRPayPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new QRPayPresenter_Factory(qRPayPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
