/*
 * Yields a new ImageDetailPresenter on each get(), built with the RetrofitHelper taken from the
 * provider at that moment and then passed through the members injector. create() only wraps the
 * two collaborators in a factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageDetailPresenter_Factory implements Factory<ImageDetailPresenter> {
    private final MembersInjector<ImageDetailPresenter> imageDetailPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ImageDetailPresenter_Factory(
            MembersInjector<ImageDetailPresenter> imageDetailPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts reject null collaborators only when assertions are enabled; otherwise
        // nulls are kept and fail when get() runs.
        assert imageDetailPresenterMembersInjector != null;
        this.imageDetailPresenterMembersInjector = imageDetailPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ImageDetailPresenter get() {
        // Constructor injection happens first and member injection second, so injected members are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                imageDetailPresenterMembersInjector, new ImageDetailPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<ImageDetailPresenter> create(
            MembersInjector<ImageDetailPresenter> imageDetailPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ImageDetailPresenter_Factory(
                imageDetailPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
