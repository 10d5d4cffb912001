/*
 * Builds an InputPayPwdPresenter for Dagger. get() creates the presenter with a RetrofitHelper
 * taken from the provider, runs the members injector on it and returns that same instance, so each
 * call yields a new, fully injected presenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InputPayPwdPresenter_Factory implements Factory<InputPayPwdPresenter> {
  private final MembersInjector<InputPayPwdPresenter> inputPayPwdPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public InputPayPwdPresenter_Factory(
      MembersInjector<InputPayPwdPresenter> inputPayPwdPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only check for null when Java assertions are enabled; otherwise a null
    // argument is stored and fails later in get().
    assert inputPayPwdPresenterMembersInjector != null;
    this.inputPayPwdPresenterMembersInjector = inputPayPwdPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public InputPayPwdPresenter get() {
    return MembersInjectors.injectMembers(
        inputPayPwdPresenterMembersInjector,
        new InputPayPwdPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<InputPayPwdPresenter> create(
        MembersInjector<InputPayPwdPresenter> inputPayPwdPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
      return new InputPayPwdPresenter_Factory(inputPayPwdPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
