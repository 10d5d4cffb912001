/*
 * Dagger members injector for AreaDistributionFragment. create wraps a presenter provider, and
 * injectMembers rejects a null fragment, then sets the inherited presenter field through
 * BFragment_MembersInjector.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import com.zentetec.app.way.base.BFragment_MembersInjector;
import com.zentetec.app.way.presenter.AreaDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaDistributionFragment_MembersInjector
    implements MembersInjector<AreaDistributionFragment> {
  private final Provider<AreaDistributionPresenter> mPresenterProvider;

  public AreaDistributionFragment_MembersInjector(
      Provider<AreaDistributionPresenter> mPresenterProvider) {
    // An assert runs only when assertions are enabled, so otherwise a null provider goes unnoticed
    // until injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaDistributionFragment> create(
      Provider<AreaDistributionPresenter> mPresenterProvider) {
    return new AreaDistributionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaDistributionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field declared in the base class is injected.
    BFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
