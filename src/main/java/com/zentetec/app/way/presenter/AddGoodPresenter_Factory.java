/*
 * Supplies AddGoodPresenter instances for Dagger. Each get call builds a new presenter around the
 * RetrofitHelper taken from the provider, then runs the members injector over it before returning
 * it. The constructor only stores the two collaborators, and create is a static shortcut to that
 * constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddGoodPresenter_Factory implements Factory<AddGoodPresenter> {
  private final MembersInjector<AddGoodPresenter> addGoodPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AddGoodPresenter_Factory(
      MembersInjector<AddGoodPresenter> addGoodPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert addGoodPresenterMembersInjector != null;
    this.addGoodPresenterMembersInjector = addGoodPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AddGoodPresenter get() {
    // Returns a fresh presenter on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        addGoodPresenterMembersInjector, new AddGoodPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AddGoodPresenter> create(
      MembersInjector<AddGoodPresenter> addGoodPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AddGoodPresenter_Factory(addGoodPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
