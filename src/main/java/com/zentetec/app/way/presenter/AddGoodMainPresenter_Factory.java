/*
 * Supplies AddGoodMainPresenter instances for Dagger. Each get call builds a new presenter around
 * the RetrofitHelper taken from the provider, then runs the members injector over it before
 * returning it. The constructor only stores the two collaborators, and create is a static shortcut
 * to that constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddGoodMainPresenter_Factory implements Factory<AddGoodMainPresenter> {
  private final MembersInjector<AddGoodMainPresenter> addGoodMainPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AddGoodMainPresenter_Factory(
      MembersInjector<AddGoodMainPresenter> addGoodMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert addGoodMainPresenterMembersInjector != null;
    this.addGoodMainPresenterMembersInjector = addGoodMainPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AddGoodMainPresenter get() {
    // Returns a fresh presenter on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        addGoodMainPresenterMembersInjector,
        new AddGoodMainPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AddGoodMainPresenter> create(
      MembersInjector<AddGoodMainPresenter> addGoodMainPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AddGoodMainPresenter_Factory(
        addGoodMainPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
