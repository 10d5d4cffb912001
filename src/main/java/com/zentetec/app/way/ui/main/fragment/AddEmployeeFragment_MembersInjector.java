/*
 * A Dagger members injector that gives AddEmployeeFragment its presenter. The Provider is stored
 * at construction, and each injectMembers call hands it to the shared
 * BaseFragment_MembersInjector.injectMPresenter, the same helper that
 * CashListFragment_MembersInjector uses.
 */
package com.zentetec.app.way.ui.main.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.AddEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmployeeFragment_MembersInjector implements MembersInjector<AddEmployeeFragment> {
  private final Provider<AddEmployeePresenter> mPresenterProvider;

  public AddEmployeeFragment_MembersInjector(Provider<AddEmployeePresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEmployeeFragment> create(Provider<AddEmployeePresenter> mPresenterProvider) {  
      return new AddEmployeeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmployeeFragment instance) {  
    // A null fragment is rejected explicitly, before the helper can touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so the helper decides when the presenter is obtained.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
