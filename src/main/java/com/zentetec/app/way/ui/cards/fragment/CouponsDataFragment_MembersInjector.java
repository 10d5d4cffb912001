/*
 * Dagger members injector for CouponsDataFragment: it stores the presenter provider given at
 * creation, and injectMembers passes that provider to the BaseFragment injector, which fills the
 * fragment's presenter field.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CouponsDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsDataFragment_MembersInjector implements MembersInjector<CouponsDataFragment> {
  private final Provider<CouponsDataPresenter> mPresenterProvider;

  public CouponsDataFragment_MembersInjector(Provider<CouponsDataPresenter> mPresenterProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsDataFragment> create(Provider<CouponsDataPresenter> mPresenterProvider) {  
      return new CouponsDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsDataFragment instance) {  
    // A null fragment fails at once with NullPointerException and never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
