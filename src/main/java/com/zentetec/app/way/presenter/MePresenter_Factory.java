/*
 * Builds a new MePresenter on each get() from the RetrofitHelper provider, then runs the members
 * injector on it before returning it. create wraps both dependencies in such a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> mePresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run when assertions are enabled in the JVM.
    assert mePresenterMembersInjector != null;
    this.mePresenterMembersInjector = mePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MePresenter get() {
    return MembersInjectors.injectMembers(
        mePresenterMembersInjector, new MePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> mePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MePresenter_Factory(mePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
