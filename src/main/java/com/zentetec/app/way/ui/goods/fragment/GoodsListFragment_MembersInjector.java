/*
 * Dagger members injector that puts a GoodsListPresenter into a GoodsListFragment. It keeps the
 * provider it is given and, on each injection, hands it to BaseFragment_MembersInjector, which
 * assigns the presenter on the base fragment.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.GoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> mPresenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> mPresenterProvider) {
    // This check only runs when JVM assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
