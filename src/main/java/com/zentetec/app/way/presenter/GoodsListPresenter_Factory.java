/*
 * Supplies GoodsListPresenter objects. Each get() call creates a new presenter from the
 * RetrofitHelper its provider yields, runs member injection on it and returns it, so no instance
 * is cached here.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
    private final MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public GoodsListPresenter_Factory(
            MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These assertions guard against null collaborators only when assertions are enabled at
        // runtime; with them disabled, a null is accepted here.
        assert goodsListPresenterMembersInjector != null;
        this.goodsListPresenterMembersInjector = goodsListPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public GoodsListPresenter get() {
        return MembersInjectors.injectMembers(
                goodsListPresenterMembersInjector, new GoodsListPresenter(mRetrofitHelperProvider.get()));
    }

    /**
     * Static helper used in place of the constructor; it does nothing beyond wrapping the two
     * arguments.
     */
    public static Factory<GoodsListPresenter> create(
            MembersInjector<GoodsListPresenter> goodsListPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new GoodsListPresenter_Factory(
                goodsListPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
