/*
 * Supplies ChooseGroupPresenter instances to Dagger. get() calls the package-private constructor
 * with the provider's RetrofitHelper, then passes the new object through the members injector.
 * create() wraps the injector and the provider in a new factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseGroupPresenter_Factory implements Factory<ChooseGroupPresenter> {
  private final MembersInjector<ChooseGroupPresenter> chooseGroupPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChooseGroupPresenter_Factory(
      MembersInjector<ChooseGroupPresenter> chooseGroupPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert chooseGroupPresenterMembersInjector != null;
    this.chooseGroupPresenterMembersInjector = chooseGroupPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChooseGroupPresenter get() {
    // Every call yields a separate presenter, so two screens asking for one never share the same
    // instance or the same subscriptions.
    return MembersInjectors.injectMembers(
        chooseGroupPresenterMembersInjector, new ChooseGroupPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ChooseGroupPresenter> create(
      MembersInjector<ChooseGroupPresenter> chooseGroupPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChooseGroupPresenter_Factory(chooseGroupPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
