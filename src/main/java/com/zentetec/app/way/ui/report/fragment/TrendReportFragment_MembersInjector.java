/*
 * Supplies a TrendReportPresenter to a TrendReportFragment. The instance keeps a presenter
 * provider and, on each injectMembers call, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method is equivalent to calling
 * the constructor.
 */
package com.zentetec.app.way.ui.report.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.TrendReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendReportFragment_MembersInjector implements MembersInjector<TrendReportFragment> {
  private final Provider<TrendReportPresenter> mPresenterProvider;

  public TrendReportFragment_MembersInjector(Provider<TrendReportPresenter> mPresenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider is stored and fails
    // only when injection uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrendReportFragment> create(Provider<TrendReportPresenter> mPresenterProvider) {
    return new TrendReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrendReportFragment instance) {
    // A null fragment is rejected before the presenter injection is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
