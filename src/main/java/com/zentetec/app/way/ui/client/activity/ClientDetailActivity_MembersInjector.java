/*
 * Puts a ClientDetailPresenter from a Dagger Provider into a ClientDetailActivity by handing the
 * work to BActivity_MembersInjector.injectMPresenter; create and the constructor only keep the
 * provider.
 */
package com.zentetec.app.way.ui.client.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ClientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ClientDetailActivity_MembersInjector implements MembersInjector<ClientDetailActivity> {
  private final Provider<ClientDetailPresenter> mPresenterProvider;

  public ClientDetailActivity_MembersInjector(Provider<ClientDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientDetailActivity> create(
      Provider<ClientDetailPresenter> mPresenterProvider) {
    return new ClientDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientDetailActivity instance) {
    // A null activity fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
