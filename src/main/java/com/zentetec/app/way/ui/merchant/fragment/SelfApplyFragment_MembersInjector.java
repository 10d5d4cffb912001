/*
 * Dagger members injector for SelfApplyFragment: it keeps the presenter provider and, in
 * injectMembers, delegates to the base fragment's injector to fill the inherited mPresenter field.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.SelfApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelfApplyFragment_MembersInjector implements MembersInjector<SelfApplyFragment> {
  private final Provider<SelfApplyPresenter> mPresenterProvider;

  public SelfApplyFragment_MembersInjector(Provider<SelfApplyPresenter> mPresenterProvider) {
    // Only checked when assertions are enabled at runtime; otherwise null is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfApplyFragment> create(
      Provider<SelfApplyPresenter> mPresenterProvider) {
    return new SelfApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfApplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection draws from the provider; its scope decides whether the presenter instance is
    // reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
