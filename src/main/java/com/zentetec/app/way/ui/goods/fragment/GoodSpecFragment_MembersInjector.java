/*
 * Dagger members injector for GoodSpecFragment: it holds a presenter provider and, in
 * injectMembers, rejects a null fragment with NullPointerException.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.GoodSpecPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodSpecFragment_MembersInjector implements MembersInjector<GoodSpecFragment> {
  private final Provider<GoodSpecPresenter> mPresenterProvider;

  public GoodSpecFragment_MembersInjector(Provider<GoodSpecPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodSpecFragment> create(
      Provider<GoodSpecPresenter> mPresenterProvider) {
    return new GoodSpecFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodSpecFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base fragment's injector, the only member injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
