/*
 * Dagger members injector for CardsMainFragment: it stores the presenter provider given at
 * creation, and injectMembers passes that provider to the BaseFragment injector, which fills the
 * fragment's presenter field.
 */
package com.zentetec.app.way.ui.cards.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.CardsMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsMainFragment_MembersInjector implements MembersInjector<CardsMainFragment> {
  private final Provider<CardsMainPresenter> mPresenterProvider;

  public CardsMainFragment_MembersInjector(Provider<CardsMainPresenter> mPresenterProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardsMainFragment> create(Provider<CardsMainPresenter> mPresenterProvider) {  
      return new CardsMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardsMainFragment instance) {  
    // A null fragment fails at once with NullPointerException and never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
