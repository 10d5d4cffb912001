/*
 * Dagger Factory for CustomerPresenter. get() constructs a presenter from the provider's
 * RetrofitHelper, which also runs registerEvent, then applies the members injector. create() only
 * forwards to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final MembersInjector<CustomerPresenter> customerPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CustomerPresenter_Factory(
      MembersInjector<CustomerPresenter> customerPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert customerPresenterMembersInjector != null;
    this.customerPresenterMembersInjector = customerPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CustomerPresenter get() {
    // Each call to get() yields a new presenter built from a fresh provider lookup.
    return MembersInjectors.injectMembers(
        customerPresenterMembersInjector, new CustomerPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CustomerPresenter> create(
      MembersInjector<CustomerPresenter> customerPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CustomerPresenter_Factory(customerPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
