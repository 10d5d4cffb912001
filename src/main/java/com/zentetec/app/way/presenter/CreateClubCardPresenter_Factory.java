/*
 * Dagger Factory for CreateClubCardPresenter. get() constructs a presenter from the RetrofitHelper
 * its provider yields, then passes it through the members injector before returning it. create()
 * is a static shortcut to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateClubCardPresenter_Factory implements Factory<CreateClubCardPresenter> {
  private final MembersInjector<CreateClubCardPresenter> createClubCardPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CreateClubCardPresenter_Factory(
      MembersInjector<CreateClubCardPresenter> createClubCardPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert createClubCardPresenterMembersInjector != null;
    this.createClubCardPresenterMembersInjector = createClubCardPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateClubCardPresenter get() {
    // Each call asks the provider for a RetrofitHelper again and builds a new presenter around it.
    return MembersInjectors.injectMembers(
        createClubCardPresenterMembersInjector,
        new CreateClubCardPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CreateClubCardPresenter> create(
      MembersInjector<CreateClubCardPresenter> createClubCardPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CreateClubCardPresenter_Factory(
        createClubCardPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
