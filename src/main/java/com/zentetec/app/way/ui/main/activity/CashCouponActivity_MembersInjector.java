/*
 * Supplies CashCouponActivity with its CashCouponPresenter. The Provider is stored when the
 * injector is built, and each injectMembers call passes it to BActivity_MembersInjector, which
 * injects the presenter into the given activity.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.CashCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashCouponActivity_MembersInjector implements MembersInjector<CashCouponActivity> {
  private final Provider<CashCouponPresenter> mPresenterProvider;

  public CashCouponActivity_MembersInjector(Provider<CashCouponPresenter> mPresenterProvider) {  
    // The null check on the provider only happens when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashCouponActivity> create(Provider<CashCouponPresenter> mPresenterProvider) {  
      return new CashCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashCouponActivity instance) {  
    if (instance == null) {
      // A null activity stops here with a NullPointerException before any injection is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
