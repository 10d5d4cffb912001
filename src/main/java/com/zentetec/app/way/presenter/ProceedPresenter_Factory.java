/*
 * Dagger factory that builds a ProceedPresenter each time get is called. It takes a RetrofitHelper
 * from the provider and passes it to the constructor. It then runs the members injector on the
 * result. create is a static shorthand for the constructor. The null checks on both dependencies
 * run only when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProceedPresenter_Factory implements Factory<ProceedPresenter> {
    private final MembersInjector<ProceedPresenter> proceedPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ProceedPresenter_Factory(
            MembersInjector<ProceedPresenter> proceedPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert proceedPresenterMembersInjector != null;
        this.proceedPresenterMembersInjector = proceedPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ProceedPresenter get() {
        // Every call creates a new presenter, and member injection runs after construction.
        return MembersInjectors.injectMembers(
                proceedPresenterMembersInjector, new ProceedPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<ProceedPresenter> create(
            MembersInjector<ProceedPresenter> proceedPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ProceedPresenter_Factory(proceedPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
