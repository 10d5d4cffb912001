/*
 * Dagger members injector for EditVIPFragment. It stores a presenter provider and, in
 * injectMembers, rejects a null fragment with a NullPointerException before passing the fragment
 * and provider to the base fragment's injector.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.EditVIPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditVIPFragment_MembersInjector
    implements MembersInjector<EditVIPFragment> {
  private final Provider<EditVIPPresenter> mPresenterProvider;

  public EditVIPFragment_MembersInjector(Provider<EditVIPPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled at runtime. Otherwise a null provider is
    // stored without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditVIPFragment> create(
      Provider<EditVIPPresenter> mPresenterProvider) {
    return new EditVIPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditVIPFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
