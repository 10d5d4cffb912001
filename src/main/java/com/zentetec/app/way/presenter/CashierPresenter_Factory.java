package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new CashierPresenter whose page counter starts from 0.
 */
public final class CashierPresenter_Factory implements Factory<CashierPresenter> {
  private final MembersInjector<CashierPresenter> cashierPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CashierPresenter_Factory(
      MembersInjector<CashierPresenter> cashierPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks only run with assertions enabled. Without them, null arguments pass through
    // silently.
    assert cashierPresenterMembersInjector != null;
    this.cashierPresenterMembersInjector = cashierPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CashierPresenter get() {
    // Member injection runs on the object after its constructor has finished.
    return MembersInjectors.injectMembers(
        cashierPresenterMembersInjector, new CashierPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<CashierPresenter> create(
      MembersInjector<CashierPresenter> cashierPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CashierPresenter_Factory(cashierPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
