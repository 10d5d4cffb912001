/*
 * Builds GoodSpecPresenter instances for Dagger. get() constructs the presenter with a
 * RetrofitHelper taken from the provider on each call, then runs it through the members injector
 * before returning it. create() is the static entry point that wraps both collaborators in a new
 * factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodSpecPresenter_Factory implements Factory<GoodSpecPresenter> {
    private final MembersInjector<GoodSpecPresenter> goodSpecPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public GoodSpecPresenter_Factory(
            MembersInjector<GoodSpecPresenter> goodSpecPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored and fails later in get().
        assert goodSpecPresenterMembersInjector != null;
        this.goodSpecPresenterMembersInjector = goodSpecPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public GoodSpecPresenter get() {
        return MembersInjectors.injectMembers(
                goodSpecPresenterMembersInjector, new GoodSpecPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<GoodSpecPresenter> create(
            MembersInjector<GoodSpecPresenter> goodSpecPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new GoodSpecPresenter_Factory(
                goodSpecPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
