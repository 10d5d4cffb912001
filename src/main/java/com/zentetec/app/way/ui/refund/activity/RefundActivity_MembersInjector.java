/*
 * Fills RefundActivity's inherited presenter field for Dagger: it keeps a RefundPresenter provider
 * and, on injection, hands it to BActivity_MembersInjector.
 */
package com.zentetec.app.way.ui.refund.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.RefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundActivity_MembersInjector implements MembersInjector<RefundActivity> {
  private final Provider<RefundPresenter> mPresenterProvider;

  public RefundActivity_MembersInjector(Provider<RefundPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundActivity> create(
      Provider<RefundPresenter> mPresenterProvider) {
    return new RefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    // A null instance fails at once with an explicit message instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
