/*
 * Supplies CashierManageActivity with its CashierManagePresenter. The Provider given at
 * construction is kept, and each injectMembers call hands it to BActivity_MembersInjector, which
 * injects the presenter into that activity instance.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CashierManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierManageActivity_MembersInjector implements MembersInjector<CashierManageActivity> {
  private final Provider<CashierManagePresenter> mPresenterProvider;

  public CashierManageActivity_MembersInjector(Provider<CashierManagePresenter> mPresenterProvider) {  
    // The provider is checked for null only when JVM assertions are enabled, otherwise it is
    // stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierManageActivity> create(Provider<CashierManagePresenter> mPresenterProvider) {  
      return new CashierManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierManageActivity instance) {  
    if (instance == null) {
      // A null activity is rejected with a NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
