/*
 * Dagger members injector for NearDistributionFragment. create wraps a presenter provider, and
 * injectMembers rejects a null fragment, then sets the inherited presenter field through
 * BFragment_MembersInjector.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import com.zentetec.app.way.base.BFragment_MembersInjector;
import com.zentetec.app.way.presenter.NearDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearDistributionFragment_MembersInjector
    implements MembersInjector<NearDistributionFragment> {
  private final Provider<NearDistributionPresenter> mPresenterProvider;

  public NearDistributionFragment_MembersInjector(
      Provider<NearDistributionPresenter> mPresenterProvider) {
    // An assert runs only when assertions are enabled, so otherwise a null provider goes unnoticed
    // until injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearDistributionFragment> create(
      Provider<NearDistributionPresenter> mPresenterProvider) {
    return new NearDistributionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearDistributionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field declared in the base class is injected.
    BFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
