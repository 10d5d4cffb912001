/*
 * Injects a ClientProfilePresenter into a ClientProfileActivity through Dagger's MembersInjector
 * contract. The constructor, or create, stores the provider, and injectMembers hands it to
 * BActivity_MembersInjector.injectMPresenter, which fills the presenter field of the base
 * activity.
 */
package com.zentetec.app.way.ui.client.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ClientProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientProfileActivity_MembersInjector
    implements MembersInjector<ClientProfileActivity> {
  private final Provider<ClientProfilePresenter> mPresenterProvider;

  public ClientProfileActivity_MembersInjector(
      Provider<ClientProfilePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientProfileActivity> create(
      Provider<ClientProfilePresenter> mPresenterProvider) {
    return new ClientProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientProfileActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
