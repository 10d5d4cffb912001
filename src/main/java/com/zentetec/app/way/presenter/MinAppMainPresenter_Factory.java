/*
 * Supplies MinAppMainPresenter instances to the dependency graph. Each get() call builds a new
 * presenter with a RetrofitHelper taken from the provider, then passes it through the members
 * injector and returns it. The static create method wires an injector and a provider into a
 * factory, and the constructor's non-null assertions are checked only when Java assertions are
 * enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinAppMainPresenter_Factory
    implements Factory<MinAppMainPresenter> {
    private final MembersInjector<MinAppMainPresenter> minAppMainPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MinAppMainPresenter_Factory(
        MembersInjector<MinAppMainPresenter> minAppMainPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert minAppMainPresenterMembersInjector != null;
        this.minAppMainPresenterMembersInjector = minAppMainPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MinAppMainPresenter get() {
        return MembersInjectors.injectMembers(
            minAppMainPresenterMembersInjector,
            new MinAppMainPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<MinAppMainPresenter> create(
            MembersInjector<MinAppMainPresenter> minAppMainPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MinAppMainPresenter_Factory(
                minAppMainPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
