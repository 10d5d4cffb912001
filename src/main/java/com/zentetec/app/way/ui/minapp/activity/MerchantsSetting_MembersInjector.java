/*
 * Puts a presenter into a MerchantsSetting instance. The injector keeps a presenter provider, and
 * injectMembers hands the instance and that provider to
 * BActivity_MembersInjector.injectMPresenter, which fills the inherited presenter field.
 */
package com.zentetec.app.way.ui.minapp.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MerchantsSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantsSetting_MembersInjector implements MembersInjector<MerchantsSetting> {
  private final Provider<MerchantsSettingPresenter> mPresenterProvider;

  public MerchantsSetting_MembersInjector(Provider<MerchantsSettingPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantsSetting> create(Provider<MerchantsSettingPresenter> mPresenterProvider) {
      return new MerchantsSetting_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantsSetting instance) {  
    // A null instance fails fast with NullPointerException before it reaches the base injector.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
