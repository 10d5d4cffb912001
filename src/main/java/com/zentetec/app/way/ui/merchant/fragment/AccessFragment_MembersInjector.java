/*
 * Dagger members injector for AccessFragment: it holds the presenter provider and, in
 * injectMembers, passes it to the base fragment's injector, which sets the inherited mPresenter
 * field.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.AccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccessFragment_MembersInjector implements MembersInjector<AccessFragment> {
  private final Provider<AccessPresenter> mPresenterProvider;

  public AccessFragment_MembersInjector(Provider<AccessPresenter> mPresenterProvider) {
    // Runs only with Java assertions enabled, so a null provider can slip through otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccessFragment> create(
      Provider<AccessPresenter> mPresenterProvider) {
    return new AccessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; its scope decides whether the presenter is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
