/*
 * Produces ConfirmLoginPresenter instances for Dagger. Each get call draws a RetrofitHelper from
 * the provider, builds a new presenter around it, and then runs the members injector on it. No
 * instance is kept, so repeated calls return separate presenters.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmLoginPresenter_Factory implements Factory<ConfirmLoginPresenter> {
  private final MembersInjector<ConfirmLoginPresenter> confirmLoginPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ConfirmLoginPresenter_Factory(
      MembersInjector<ConfirmLoginPresenter> confirmLoginPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks apply only when the JVM runs with assertions enabled; otherwise the values are
    // stored unchecked.
    assert confirmLoginPresenterMembersInjector != null;
    this.confirmLoginPresenterMembersInjector = confirmLoginPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ConfirmLoginPresenter get() {
    // injectMembers applies any field or method injection to the new presenter and hands back that
    // same object.
    return MembersInjectors.injectMembers(
        confirmLoginPresenterMembersInjector,
        new ConfirmLoginPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ConfirmLoginPresenter> create(
      MembersInjector<ConfirmLoginPresenter> confirmLoginPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static factory method that only forwards to the constructor.
    return new ConfirmLoginPresenter_Factory(
        confirmLoginPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
