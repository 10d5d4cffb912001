/*
 * Dagger members injector for CropImgActivity. It holds a provider of CropImgPresenter, and
 * injectMembers passes that provider to BActivity_MembersInjector.injectMPresenter, which is its
 * only injection step.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CropImgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropImgActivity_MembersInjector implements MembersInjector<CropImgActivity> {
  private final Provider<CropImgPresenter> mPresenterProvider;

  public CropImgActivity_MembersInjector(Provider<CropImgPresenter> mPresenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CropImgActivity> create(Provider<CropImgPresenter> mPresenterProvider) {
    return new CropImgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CropImgActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
