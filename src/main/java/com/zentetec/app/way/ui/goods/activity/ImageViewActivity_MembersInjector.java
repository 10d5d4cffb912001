/*
 * Gives an ImageViewActivity its presenter by passing the held provider to the base activity's
 * injector. The static create builds the same injector as the constructor.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ImageViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewActivity_MembersInjector implements MembersInjector<ImageViewActivity> {
  private final Provider<ImageViewPresenter> mPresenterProvider;

  public ImageViewActivity_MembersInjector(Provider<ImageViewPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageViewActivity> create(
      Provider<ImageViewPresenter> mPresenterProvider) {
    return new ImageViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageViewActivity instance) {
    // A null activity is rejected here, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
