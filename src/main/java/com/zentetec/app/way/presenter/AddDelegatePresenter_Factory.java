/*
 * Provides AddDelegatePresenter for dependency injection. Each get() builds a new presenter with
 * the RetrofitHelper its provider returns at that moment, and then the members injector fills any
 * injected fields. create is a static alias for the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddDelegatePresenter_Factory implements Factory<AddDelegatePresenter> {
  private final MembersInjector<AddDelegatePresenter> addDelegatePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AddDelegatePresenter_Factory(
      MembersInjector<AddDelegatePresenter> addDelegatePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks that only run when the JVM has assertions enabled; otherwise a null provider
    // only fails once get() calls it.
    assert addDelegatePresenterMembersInjector != null;
    this.addDelegatePresenterMembersInjector = addDelegatePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AddDelegatePresenter get() {
    // The provider is read on every call, so each presenter gets whatever RetrofitHelper the
    // provider returns at that time.
    return MembersInjectors.injectMembers(
        addDelegatePresenterMembersInjector,
        new AddDelegatePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<AddDelegatePresenter> create(
      MembersInjector<AddDelegatePresenter> addDelegatePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AddDelegatePresenter_Factory(addDelegatePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
