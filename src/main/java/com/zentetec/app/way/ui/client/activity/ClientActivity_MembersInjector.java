/*
 * Dagger members injector for the client list screen. It fills the inherited presenter field from
 * its provider through the base activity's injector.
 */
package com.zentetec.app.way.ui.client.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ClientMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientActivity_MembersInjector
        implements MembersInjector<ClientActivity> {
    private final Provider<ClientMainPresenter> mPresenterProvider;

    public ClientActivity_MembersInjector(Provider<ClientMainPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClientActivity> create(
            Provider<ClientMainPresenter> mPresenterProvider) {
        return new ClientActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClientActivity instance) {
        // A null target is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates to the base injector, since the presenter field is declared on BActivity.
        BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
