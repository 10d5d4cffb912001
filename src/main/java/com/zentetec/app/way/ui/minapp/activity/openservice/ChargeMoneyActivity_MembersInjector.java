/*
 * Supplies the presenter to a ChargeMoneyActivity. The provider passed to create or to the
 * constructor is kept. injectMembers rejects a null activity with NullPointerException, then
 * passes the instance and provider to BActivity_MembersInjector.injectMPresenter, which fills the
 * inherited presenter field.
 */
package com.zentetec.app.way.ui.minapp.activity.openservice;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ChargeMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeMoneyActivity_MembersInjector
    implements MembersInjector<ChargeMoneyActivity> {
  private final Provider<ChargeMoneyPresenter> mPresenterProvider;

  public ChargeMoneyActivity_MembersInjector(
      Provider<ChargeMoneyPresenter> mPresenterProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeMoneyActivity> create(
      Provider<ChargeMoneyPresenter> mPresenterProvider) {
    return new ChargeMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
