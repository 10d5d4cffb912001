/*
 * Dagger members injector for CustomerFragment. create() wraps a CustomerPresenter provider, and
 * injectMembers() throws on a null fragment before passing it with the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which does the actual field assignment.
 */
package com.zentetec.app.way.ui.merchant.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the CustomerPresenter into CustomerFragment through the BaseFragment injector.
 */
public final class CustomerFragment_MembersInjector implements MembersInjector<CustomerFragment> {
  /**
   * Kept as a provider, not a presenter, so each injectMembers call asks it again.
   */
  private final Provider<CustomerPresenter> mPresenterProvider;

  public CustomerFragment_MembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    // This check only runs with assertions enabled; otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerFragment> create(Provider<CustomerPresenter> mPresenterProvider) {
    return new CustomerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
