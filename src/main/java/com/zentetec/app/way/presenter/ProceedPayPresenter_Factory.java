/*
 * Dagger factory that builds a ProceedPayPresenter each time get is called. It takes a
 * RetrofitHelper from the provider and passes it to the public constructor. It then runs the
 * members injector on the result. create is a static shorthand for the constructor. The null
 * checks on both stored dependencies run only when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProceedPayPresenter_Factory implements Factory<ProceedPayPresenter> {
    private final MembersInjector<ProceedPayPresenter> proceedPayPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ProceedPayPresenter_Factory(
            MembersInjector<ProceedPayPresenter> proceedPayPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert proceedPayPresenterMembersInjector != null;
        this.proceedPayPresenterMembersInjector = proceedPayPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ProceedPayPresenter get() {
        // Every call creates a new presenter, and member injection runs after construction.
        return MembersInjectors.injectMembers(
                proceedPayPresenterMembersInjector, new ProceedPayPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<ProceedPayPresenter> create(
            MembersInjector<ProceedPayPresenter> proceedPayPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ProceedPayPresenter_Factory(proceedPayPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
