/*
 * Dagger member injector for StoreShowImgActivity. It keeps the presenter provider given to the
 * constructor or to create, and injectMembers delegates to
 * BActivity_MembersInjector.injectMPresenter to inject the presenter into the given activity.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.StoreShowImgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreShowImgActivity_MembersInjector implements MembersInjector<StoreShowImgActivity> {
  private final Provider<StoreShowImgPresenter> mPresenterProvider;

  public StoreShowImgActivity_MembersInjector(
      Provider<StoreShowImgPresenter> mPresenterProvider) {
    // Active only with assertions enabled; without them a null provider passes through.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreShowImgActivity> create(
      Provider<StoreShowImgPresenter> mPresenterProvider) {
    return new StoreShowImgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreShowImgActivity instance) {
    // A null target is refused with a NullPointerException instead of being injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
