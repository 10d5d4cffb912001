package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a new ChangePhonePresenter with the helper from the provider.
 */
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null is kept and fails
    // later, in get().
    assert changePhonePresenterMembersInjector != null;
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // The constructor runs before member injection, so injected fields land on a complete object.
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector, new ChangePhonePresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChangePhonePresenter_Factory(changePhonePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
