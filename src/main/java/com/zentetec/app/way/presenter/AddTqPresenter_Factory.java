/*
 * Supplies AddTqPresenter instances to the Dagger graph. Each get call builds a new presenter from
 * the RetrofitHelper the provider returns, then runs the members injector over it before returning
 * it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddTqPresenter_Factory implements Factory<AddTqPresenter> {
  private final MembersInjector<AddTqPresenter> addTqPresenterMembersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AddTqPresenter_Factory(
      MembersInjector<AddTqPresenter> addTqPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, in get.
    assert addTqPresenterMembersInjector != null;
    this.addTqPresenterMembersInjector = addTqPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AddTqPresenter get() {
    return MembersInjectors.injectMembers(
        addTqPresenterMembersInjector,
        new AddTqPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two dependencies.
   */
  public static Factory<AddTqPresenter> create(
      MembersInjector<AddTqPresenter> addTqPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AddTqPresenter_Factory(addTqPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
