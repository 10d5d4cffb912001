/*
 * Creates GoodsManageMainPresenter on demand by calling its package-private constructor with a
 * RetrofitHelper from the provider, then applying the members injector to the new object. Each
 * get() yields a fresh presenter, and create() builds the factory from the same two inputs.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsManageMainPresenter_Factory implements Factory<GoodsManageMainPresenter> {
    private final MembersInjector<GoodsManageMainPresenter> goodsManageMainPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public GoodsManageMainPresenter_Factory(
            MembersInjector<GoodsManageMainPresenter> goodsManageMainPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled, so they do not
        // stop null arguments in ordinary runs.
        assert goodsManageMainPresenterMembersInjector != null;
        this.goodsManageMainPresenterMembersInjector = goodsManageMainPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public GoodsManageMainPresenter get() {
        // The provider is asked at every get(), so which RetrofitHelper instance is used depends
        // on how that provider is scoped.
        return MembersInjectors.injectMembers(
                goodsManageMainPresenterMembersInjector,
                new GoodsManageMainPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<GoodsManageMainPresenter> create(
            MembersInjector<GoodsManageMainPresenter> goodsManageMainPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new GoodsManageMainPresenter_Factory(
                goodsManageMainPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
