/*
 * Dagger members injector for ClientFragment. create wraps a ClientPresenter provider, and
 * injectMembers throws NullPointerException for a null fragment, then lets
 * BaseFragment_MembersInjector set the fragment's presenter from that provider.
 */
package com.zentetec.app.way.ui.client.fragment;

import com.zentetec.app.way.base.BaseFragment_MembersInjector;
import com.zentetec.app.way.presenter.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientFragment_MembersInjector implements MembersInjector<ClientFragment> {
  private final Provider<ClientPresenter> mPresenterProvider;

  public ClientFragment_MembersInjector(Provider<ClientPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClientFragment> create(
      Provider<ClientPresenter> mPresenterProvider) {
    return new ClientFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClientFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is inherited from BaseFragment, so that class's injector does the
    // assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
