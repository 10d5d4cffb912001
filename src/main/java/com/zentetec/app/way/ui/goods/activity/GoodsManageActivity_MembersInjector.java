/*
 * Injects the presenter into GoodsManageActivity for Dagger. injectMembers checks the instance and
 * then passes the provider to the shared BActivity injector, which sets the presenter field from
 * it.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.GoodsManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManageActivity_MembersInjector
    implements MembersInjector<GoodsManageActivity> {
  private final Provider<GoodsManagePresenter> mPresenterProvider;

  public GoodsManageActivity_MembersInjector(
      Provider<GoodsManagePresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider is not rejected at
    // runtime otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsManageActivity> create(
      Provider<GoodsManagePresenter> mPresenterProvider) {
    return new GoodsManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsManageActivity instance) {
    if (instance == null) {
      // Injecting into null fails here with NullPointerException before the base injector is
      // reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
