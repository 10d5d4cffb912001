/*
 * Fills the fragment's presenter for Dagger. It holds a provider of PhotoDescPresenter and, in
 * injectMembers, passes it to BaseFragment's injector, which sets the presenter field.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.PhotoDescPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDescFragment_MembersInjector implements MembersInjector<PhotoDescFragment> {
  private final Provider<PhotoDescPresenter> mPresenterProvider;

  public PhotoDescFragment_MembersInjector(Provider<PhotoDescPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoDescFragment> create(
      Provider<PhotoDescPresenter> mPresenterProvider) {
    return new PhotoDescFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoDescFragment instance) {
    // A null target is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
