/*
 * Injects the presenter into a NoticeUseActivity. The provider given to the constructor or to
 * create is passed, for each instance, to BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.cards.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.NoticeUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeUseActivity_MembersInjector implements MembersInjector<NoticeUseActivity> {
  private final Provider<NoticeUsePresenter> mPresenterProvider;

  public NoticeUseActivity_MembersInjector(Provider<NoticeUsePresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeUseActivity> create(
      Provider<NoticeUsePresenter> mPresenterProvider) {
    return new NoticeUseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeUseActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
