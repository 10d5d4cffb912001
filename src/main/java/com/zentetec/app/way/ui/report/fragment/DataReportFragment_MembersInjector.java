/*
 * Supplies a DataReportPresenter to a DataReportFragment. The instance keeps a presenter provider
 * and, on each injectMembers call, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method is equivalent to the
 * constructor.
 */
package com.zentetec.app.way.ui.report.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.DataReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReportFragment_MembersInjector implements MembersInjector<DataReportFragment> {
  private final Provider<DataReportPresenter> mPresenterProvider;

  public DataReportFragment_MembersInjector(Provider<DataReportPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // only fails once injection uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataReportFragment> create(Provider<DataReportPresenter> mPresenterProvider) {
    return new DataReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataReportFragment instance) {
    // A null fragment is rejected before the presenter injection is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
