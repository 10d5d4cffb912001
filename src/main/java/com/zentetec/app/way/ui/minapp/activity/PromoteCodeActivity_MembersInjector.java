/*
 * Puts a presenter into a PromoteCodeActivity instance. create builds the injector around a
 * presenter provider, and injectMembers forwards the instance and provider to
 * BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.minapp.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.PromoteCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteCodeActivity_MembersInjector implements MembersInjector<PromoteCodeActivity> {
  private final Provider<PromoteCodePresenter> mPresenterProvider;

  public PromoteCodeActivity_MembersInjector(Provider<PromoteCodePresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromoteCodeActivity> create(Provider<PromoteCodePresenter> mPresenterProvider) {
      return new PromoteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteCodeActivity instance) {  
    // A null instance fails with NullPointerException before any injection.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
