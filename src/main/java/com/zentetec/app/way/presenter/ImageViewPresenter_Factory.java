/*
 * Builds ImageViewPresenter instances. get() calls the constructor with a RetrofitHelper from the
 * provider, then hands the object to the members injector, returning a fresh presenter each time.
 * create() is the static way to obtain the factory.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageViewPresenter_Factory implements Factory<ImageViewPresenter> {
    private final MembersInjector<ImageViewPresenter> imageViewPresenterMembersInjector;
    /**
     * Asked once per get() call for the helper passed to the constructor.
     */
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ImageViewPresenter_Factory(
            MembersInjector<ImageViewPresenter> imageViewPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These assert statements run only with assertions enabled, so in normal runs a null
        // argument passes through unchecked.
        assert imageViewPresenterMembersInjector != null;
        this.imageViewPresenterMembersInjector = imageViewPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ImageViewPresenter get() {
        return MembersInjectors.injectMembers(
                imageViewPresenterMembersInjector, new ImageViewPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<ImageViewPresenter> create(
            MembersInjector<ImageViewPresenter> imageViewPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ImageViewPresenter_Factory(
                imageViewPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
