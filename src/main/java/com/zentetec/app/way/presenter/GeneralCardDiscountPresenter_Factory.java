/*
 * Implements Dagger's Factory for GeneralCardDiscountPresenter. The constructor stores a members
 * injector and a RetrofitHelper provider. Each get() resolves a helper, creates the presenter with
 * it and then injects its members, so members are only set after the constructor has returned.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralCardDiscountPresenter_Factory implements Factory<GeneralCardDiscountPresenter> {
  private final MembersInjector<GeneralCardDiscountPresenter>
      generalCardDiscountPresenterMembersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GeneralCardDiscountPresenter_Factory(
      MembersInjector<GeneralCardDiscountPresenter> generalCardDiscountPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions disabled at runtime, a null passes through unchecked.
    assert generalCardDiscountPresenterMembersInjector != null;
    this.generalCardDiscountPresenterMembersInjector =
        generalCardDiscountPresenterMembersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GeneralCardDiscountPresenter get() {
    // No caching: repeated calls create repeated presenters.
    return MembersInjectors.injectMembers(
        generalCardDiscountPresenterMembersInjector,
        new GeneralCardDiscountPresenter(mRetrofitHelperProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<GeneralCardDiscountPresenter> create(
      MembersInjector<GeneralCardDiscountPresenter> generalCardDiscountPresenterMembersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GeneralCardDiscountPresenter_Factory(
        generalCardDiscountPresenterMembersInjector, mRetrofitHelperProvider);
  }
}
