/*
 * Dagger members injector for ManageRoleActivity. It holds a presenter provider, and injectMembers
 * passes it to BActivity_MembersInjector.injectMPresenter, so the presenter is supplied through
 * the base class's injection.
 */
package com.zentetec.app.way.ui.employee.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.ManageRolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageRoleActivity_MembersInjector implements MembersInjector<ManageRoleActivity> {
    private final Provider<ManageRolePresenter> mPresenterProvider;

    public ManageRoleActivity_MembersInjector(Provider<ManageRolePresenter> mPresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ManageRoleActivity> create(
            Provider<ManageRolePresenter> mPresenterProvider) {
        return new ManageRoleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ManageRoleActivity instance) {
        // A null instance fails here with NullPointerException rather than inside the base-class
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
