/*
 * Dagger member injector for DeleteStoreImageActivity. It holds the presenter provider, and
 * injectMembers hands that provider to BActivity_MembersInjector.injectMPresenter for the given
 * activity. create is a static factory with the same effect as the constructor.
 */
package com.zentetec.app.way.ui.minapp.activity.storesetting;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.DeleteStoreImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteStoreImageActivity_MembersInjector implements MembersInjector<DeleteStoreImageActivity> {
  private final Provider<DeleteStoreImagePresenter> mPresenterProvider;

  public DeleteStoreImageActivity_MembersInjector(
      Provider<DeleteStoreImagePresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeleteStoreImageActivity> create(
      Provider<DeleteStoreImagePresenter> mPresenterProvider) {
    return new DeleteStoreImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeleteStoreImageActivity instance) {
    // A null target fails at once with a NullPointerException that names the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
