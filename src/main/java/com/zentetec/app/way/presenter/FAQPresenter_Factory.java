/*
 * Builds FAQPresenter objects for Dagger. Each get() takes a RetrofitHelper from the provider,
 * passes it to the package-private constructor, and applies member injection before returning the
 * presenter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  private final MembersInjector<FAQPresenter> fAQPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public FAQPresenter_Factory(
      MembersInjector<FAQPresenter> fAQPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Effective only when the JVM enables assertions.
    assert fAQPresenterMembersInjector != null;
    this.fAQPresenterMembersInjector = fAQPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public FAQPresenter get() {
    // Every call yields a separate presenter instance.
    return MembersInjectors.injectMembers(
        fAQPresenterMembersInjector, new FAQPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<FAQPresenter> create(
      MembersInjector<FAQPresenter> fAQPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new FAQPresenter_Factory(fAQPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
