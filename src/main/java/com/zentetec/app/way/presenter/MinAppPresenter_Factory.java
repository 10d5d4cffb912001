/*
 * Supplies MinAppPresenter instances through Dagger's Factory interface. Each get() call takes a
 * RetrofitHelper from the provider, passes it to the constructor, then runs the members injector
 * on the new object and returns it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MinAppPresenter_Factory implements Factory<MinAppPresenter> {
  private final MembersInjector<MinAppPresenter> minAppPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MinAppPresenter_Factory(
      MembersInjector<MinAppPresenter> minAppPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when the JVM has assertions enabled; without them, a null argument is
    // stored and fails later inside get().
    assert minAppPresenterMembersInjector != null;
    this.minAppPresenterMembersInjector = minAppPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MinAppPresenter get() {
    // Each call builds a fresh presenter, and constructor injection comes first, so fields set by
    // the members injector are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        minAppPresenterMembersInjector, new MinAppPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<MinAppPresenter> create(
      MembersInjector<MinAppPresenter> minAppPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MinAppPresenter_Factory(minAppPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
