/*
 * Gives an ImageDetailActivity its presenter by handing the held provider to the base activity's
 * injector. The static create is a factory that does the same as the constructor.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ImageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDetailActivity_MembersInjector implements MembersInjector<ImageDetailActivity> {
  private final Provider<ImageDetailPresenter> mPresenterProvider;

  public ImageDetailActivity_MembersInjector(Provider<ImageDetailPresenter> mPresenterProvider) {
    // An assert runs only when assertions are enabled, so a null provider is not rejected
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageDetailActivity> create(
      Provider<ImageDetailPresenter> mPresenterProvider) {
    return new ImageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageDetailActivity instance) {
    // Rejects a null activity before the base injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
