/*
 * Dagger members injector for the activity. It keeps a presenter provider and, in injectMembers,
 * passes the activity and the provider to the base activity's injector, which sets mPresenter.
 */
package com.zentetec.app.way.ui.members.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.MembersManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersManageActivity_MembersInjector implements MembersInjector<MembersManageActivity> {
    private final Provider<MembersManagePresenter> mPresenterProvider;

    public MembersManageActivity_MembersInjector(Provider<MembersManagePresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MembersManageActivity> create(Provider<MembersManagePresenter> mPresenterProvider) {
        return new MembersManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MembersManageActivity instance) {
        // A null activity is rejected before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
