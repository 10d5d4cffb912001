/*
 * Produces MembersManagePresenter for the dependency graph. get() constructs a new presenter with
 * a RetrofitHelper from its provider and passes it through the members injector before returning
 * it. Each call yields a separate instance, so two presenters obtained from this factory never
 * share a paging counter.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MembersManagePresenter_Factory implements Factory<MembersManagePresenter> {
    private final MembersInjector<MembersManagePresenter> membersManagePresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MembersManagePresenter_Factory(
            MembersInjector<MembersManagePresenter> membersManagePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These null checks run only when assertions are enabled.
        assert membersManagePresenterMembersInjector != null;
        this.membersManagePresenterMembersInjector = membersManagePresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MembersManagePresenter get() {
        return MembersInjectors.injectMembers(
                membersManagePresenterMembersInjector, new MembersManagePresenter(mRetrofitHelperProvider.get()));
    }

    /**
     * Static entry point that wraps the two dependencies in a new factory.
     */
    public static Factory<MembersManagePresenter> create(
            MembersInjector<MembersManagePresenter> membersManagePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MembersManagePresenter_Factory(
                membersManagePresenterMembersInjector, mRetrofitHelperProvider);
    }
}
