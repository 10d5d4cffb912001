/*
 * Gives a ScanGoodActivity its presenter by passing the held provider to the base activity's
 * injector. The static create builds the same injector as the constructor.
 */
package com.zentetec.app.way.ui.goods.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ScanGoodPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanGoodActivity_MembersInjector implements MembersInjector<ScanGoodActivity> {
  private final Provider<ScanGoodPresenter> mPresenterProvider;

  public ScanGoodActivity_MembersInjector(Provider<ScanGoodPresenter> mPresenterProvider) {
    // Runs only with assertions enabled, so a null provider otherwise goes in unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanGoodActivity> create(
      Provider<ScanGoodPresenter> mPresenterProvider) {
    return new ScanGoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanGoodActivity instance) {
    // Rejects a null activity before calling the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
