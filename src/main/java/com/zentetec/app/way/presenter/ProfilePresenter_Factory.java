/*
 * Dagger factory that builds a ProfilePresenter each time get is called. It takes a RetrofitHelper
 * from the provider and passes it to the package-private constructor. It then runs the members
 * injector on the new object. create is a static shorthand for the constructor. The null checks on
 * both dependencies run only when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ProfilePresenter_Factory(
            MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert profilePresenterMembersInjector != null;
        this.profilePresenterMembersInjector = profilePresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Every call creates a new presenter, and member injection runs after construction.
        return MembersInjectors.injectMembers(
                profilePresenterMembersInjector, new ProfilePresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ProfilePresenter_Factory(profilePresenterMembersInjector, mRetrofitHelperProvider);
    }
}
