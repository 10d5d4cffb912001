/*
 * Dagger member injector that supplies ManageEmployeeActivity's presenter from a Provider: create
 * wraps the provider, and injectMembers throws NullPointerException for a null activity, then
 * hands both to BActivity_MembersInjector.injectMPresenter.
 */
package com.zentetec.app.way.ui.employee.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ManageEmployeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageEmployeeActivity_MembersInjector
    implements MembersInjector<ManageEmployeeActivity> {
  private final Provider<ManageEmployeePresenter> mPresenterProvider;

  public ManageEmployeeActivity_MembersInjector(
      Provider<ManageEmployeePresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageEmployeeActivity> create(
      Provider<ManageEmployeePresenter> mPresenterProvider) {
    return new ManageEmployeeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageEmployeeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
