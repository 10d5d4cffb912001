/*
 * Gives a MerchantDealActivity its MerchantDealPresenter from a Provider by handing both to the
 * base activity's injector.
 */
package com.zentetec.app.way.ui.deal.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MerchantDealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDealActivity_MembersInjector implements
        MembersInjector<MerchantDealActivity> {
  private final Provider<MerchantDealPresenter> mPresenterProvider;

  public MerchantDealActivity_MembersInjector(
      Provider<MerchantDealPresenter> mPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider may not be caught
    // until injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantDealActivity> create(
      Provider<MerchantDealPresenter> mPresenterProvider) {
    return new MerchantDealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantDealActivity instance) {
    // Rejects a null activity before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
