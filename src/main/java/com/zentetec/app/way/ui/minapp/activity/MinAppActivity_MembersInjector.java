/*
 * Puts a presenter into a MinAppActivity instance. The stored provider is passed, together with
 * the instance, to BActivity_MembersInjector.injectMPresenter, which sets the inherited presenter
 * field.
 */
package com.zentetec.app.way.ui.minapp.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MinAppMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinAppActivity_MembersInjector implements MembersInjector<MinAppActivity> {
  private final Provider<MinAppMainPresenter> mPresenterProvider;

  public MinAppActivity_MembersInjector(Provider<MinAppMainPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MinAppActivity> create(Provider<MinAppMainPresenter> mPresenterProvider) {
      return new MinAppActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinAppActivity instance) {  
    // A null instance throws NullPointerException before the base injector is reached.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
