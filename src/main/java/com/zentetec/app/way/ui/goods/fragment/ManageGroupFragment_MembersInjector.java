/*
 * Supplies a ManageGroupFragment with its presenter. The Provider is held from construction, and
 * each injectMembers call passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.zentetec.app.way.ui.goods.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ManageGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageGroupFragment_MembersInjector
    implements MembersInjector<ManageGroupFragment> {
  private final Provider<ManageGroupPresenter> mPresenterProvider;

  public ManageGroupFragment_MembersInjector(Provider<ManageGroupPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageGroupFragment> create(
      Provider<ManageGroupPresenter> mPresenterProvider) {
    return new ManageGroupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageGroupFragment instance) {
    // A null fragment is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
