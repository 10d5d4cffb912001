/*
 * Dagger factory that builds a PayResultPresenter each time get is called. It takes a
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

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
    private final MembersInjector<PayResultPresenter> payResultPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PayResultPresenter_Factory(
            MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert payResultPresenterMembersInjector != null;
        this.payResultPresenterMembersInjector = payResultPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PayResultPresenter get() {
        // Every call creates a new presenter, and member injection runs after construction.
        return MembersInjectors.injectMembers(
                payResultPresenterMembersInjector, new PayResultPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<PayResultPresenter> create(
            MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PayResultPresenter_Factory(payResultPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
