/*
 * Dagger members injector for the add-delegate screen. It fills the activity's presenter field
 * from a provider by calling the base activity's injector, so the presenter is in place before the
 * activity uses it.
 */
package com.zentetec.app.way.ui.client.activity;

import com.zentetec.app.way.base.BActivity_MembersInjector;
import com.zentetec.app.way.presenter.AddDelegatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDelegateActivity_MembersInjector
        implements MembersInjector<AddDelegateActivity> {
    private final Provider<AddDelegatePresenter> mPresenterProvider;

    public AddDelegateActivity_MembersInjector(Provider<AddDelegatePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddDelegateActivity> create(
            Provider<AddDelegatePresenter> mPresenterProvider) {
        return new AddDelegateActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddDelegateActivity instance) {
        // Fails early on a null target instead of letting the field write fail inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the presenter field inherited from BActivity is injected. The activity declares no
        // @Inject fields of its own.
        BActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
