/*
 * Dagger factory that builds a PhotoDescPresenter each time get is called. It takes a
 * RetrofitHelper from the provider and passes it to the package-private constructor. It then runs
 * the members injector on the new object. create is a static shorthand for the constructor. The
 * null checks on both dependencies run only when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoDescPresenter_Factory implements Factory<PhotoDescPresenter> {
    private final MembersInjector<PhotoDescPresenter> photoDescPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PhotoDescPresenter_Factory(
            MembersInjector<PhotoDescPresenter> photoDescPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert photoDescPresenterMembersInjector != null;
        this.photoDescPresenterMembersInjector = photoDescPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PhotoDescPresenter get() {
        // Every call creates a new presenter, and member injection runs after construction.
        return MembersInjectors.injectMembers(
                photoDescPresenterMembersInjector, new PhotoDescPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<PhotoDescPresenter> create(
            MembersInjector<PhotoDescPresenter> photoDescPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PhotoDescPresenter_Factory(photoDescPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
