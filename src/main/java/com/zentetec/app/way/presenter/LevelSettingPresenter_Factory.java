/*
 * Supplies LevelSettingPresenter instances to Dagger. The constructor stores the members injector
 * and the RetrofitHelper provider, and each get() makes a new presenter from the provider's
 * helper, injects its members and returns it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LevelSettingPresenter_Factory implements Factory<LevelSettingPresenter> {
  private final MembersInjector<LevelSettingPresenter> levelSettingPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LevelSettingPresenter_Factory(
      MembersInjector<LevelSettingPresenter> levelSettingPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions guard against null only when they are enabled at runtime; otherwise a null here
    // goes unnoticed until get() dereferences it.
    assert levelSettingPresenterMembersInjector != null;
    this.levelSettingPresenterMembersInjector = levelSettingPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LevelSettingPresenter get() {
    // The provider is asked again on every call, so whether presenters share a helper depends on
    // how that provider is scoped.
    return MembersInjectors.injectMembers(
        levelSettingPresenterMembersInjector, new LevelSettingPresenter(mRetrofitHelperProvider.get()));
  }

  public static Factory<LevelSettingPresenter> create(
        MembersInjector<LevelSettingPresenter> levelSettingPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
      return new LevelSettingPresenter_Factory(levelSettingPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
