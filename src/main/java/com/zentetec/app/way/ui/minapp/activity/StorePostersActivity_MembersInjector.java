/*
 * Puts a presenter into a StorePostersActivity instance. The provider given to the constructor or
 * to create is held, and injectMembers passes it with the instance to
 * BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.minapp.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.StorePostersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePostersActivity_MembersInjector implements MembersInjector<StorePostersActivity> {
  private final Provider<StorePostersPresenter> mPresenterProvider;

  public StorePostersActivity_MembersInjector(Provider<StorePostersPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StorePostersActivity> create(Provider<StorePostersPresenter> mPresenterProvider) {
      return new StorePostersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StorePostersActivity instance) {  
    // A null instance throws NullPointerException instead of reaching the base injector.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
