/*
 * Creates MyPocketPresenter instances for Dagger. On each get(), it pulls a RetrofitHelper from
 * the provider, constructs a new presenter with it, runs the members injector over that object,
 * and returns it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyPocketPresenter_Factory implements Factory<MyPocketPresenter> {
  private final MembersInjector<MyPocketPresenter> myPocketPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyPocketPresenter_Factory(
      MembersInjector<MyPocketPresenter> myPocketPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both checks run only under assertions; with them off, null values are kept and only fail
    // once get() uses them.
    assert myPocketPresenterMembersInjector != null;
    this.myPocketPresenterMembersInjector = myPocketPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyPocketPresenter get() {
    return MembersInjectors.injectMembers(
        myPocketPresenterMembersInjector, new MyPocketPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method that simply wraps the constructor with the same two arguments.
   */
  public static Factory<MyPocketPresenter> create(
      MembersInjector<MyPocketPresenter> myPocketPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyPocketPresenter_Factory(myPocketPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
