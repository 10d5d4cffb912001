/*
 * Dagger factory for PutinRulePresenter that builds a fresh presenter on each get() from the
 * provider's RetrofitHelper and then passes it through the members injector.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PutinRulePresenter_Factory implements Factory<PutinRulePresenter> {
  private final MembersInjector<PutinRulePresenter> putinRulePresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PutinRulePresenter_Factory(
      MembersInjector<PutinRulePresenter> putinRulePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Enforced only when the JVM runs with assertions enabled; otherwise a null is accepted.
    assert putinRulePresenterMembersInjector != null;
    this.putinRulePresenterMembersInjector = putinRulePresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PutinRulePresenter get() {
    // Construction happens before member injection, so members are injected into an object whose
    // helper is already set.
    return MembersInjectors.injectMembers(
        putinRulePresenterMembersInjector,
        new PutinRulePresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static creation method; it only forwards both arguments to the constructor.
   */
  public static Factory<PutinRulePresenter> create(
      MembersInjector<PutinRulePresenter> putinRulePresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PutinRulePresenter_Factory(putinRulePresenterMembersInjector, mRetrofitHelperProvider);
  }
}
