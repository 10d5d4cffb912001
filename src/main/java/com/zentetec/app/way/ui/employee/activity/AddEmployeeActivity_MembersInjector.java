/*
 * Supplies AddEmployeeActivity with its presenter by passing the stored provider to the base
 * activity's injector.
 */
package com.zentetec.app.way.ui.employee.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.AddEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmployeeActivity_MembersInjector implements MembersInjector<AddEmployeeActivity> {
  private final Provider<AddEmployeePresenter> mPresenterProvider;

  public AddEmployeeActivity_MembersInjector(Provider<AddEmployeePresenter> mPresenterProvider) {  
    // The null check relies on Java assertions and only runs when they are enabled; otherwise a
    // null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEmployeeActivity> create(Provider<AddEmployeePresenter> mPresenterProvider) {  
      return new AddEmployeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmployeeActivity instance) {
    // Explicit check so a null activity fails here with a clear message rather than deeper inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BActivity, so the base class's injector sets it.
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
