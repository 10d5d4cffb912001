/*
 * Dagger members injector for MyPocketActivity: it holds the presenter provider and, in
 * injectMembers, passes it to BActivity_MembersInjector to set the activity's presenter field. A
 * null activity fails with a NullPointerException.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MyPocketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPocketActivity_MembersInjector implements MembersInjector<MyPocketActivity> {
  private final Provider<MyPocketPresenter> mPresenterProvider;

  public MyPocketActivity_MembersInjector(Provider<MyPocketPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPocketActivity> create(
      Provider<MyPocketPresenter> mPresenterProvider) {
    return new MyPocketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPocketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is shared with the base activity's injector rather than repeated here.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
