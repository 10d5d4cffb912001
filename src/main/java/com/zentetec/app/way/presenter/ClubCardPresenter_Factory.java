/*
 * Builds ClubCardPresenter instances for Dagger. Each get call asks the provider for a
 * RetrofitHelper, builds a new presenter with it, then runs the members injector on that presenter
 * before returning it. Nothing is cached here, so each call gives a fresh presenter unless
 * something wrapping this factory scopes it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClubCardPresenter_Factory implements Factory<ClubCardPresenter> {
  private final MembersInjector<ClubCardPresenter> clubCardPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClubCardPresenter_Factory(
      MembersInjector<ClubCardPresenter> clubCardPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored as-is
    // and fails later, in get.
    assert clubCardPresenterMembersInjector != null;
    this.clubCardPresenterMembersInjector = clubCardPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClubCardPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        clubCardPresenterMembersInjector,
        new ClubCardPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ClubCardPresenter> create(
      MembersInjector<ClubCardPresenter> clubCardPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point that does nothing beyond calling the constructor.
    return new ClubCardPresenter_Factory(clubCardPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
