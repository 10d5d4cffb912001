/*
 * Provides GoodsManagePresenter for injection. get() creates the presenter with the RetrofitHelper
 * the provider returns, applies the members injector and returns the injected object. A new
 * presenter is made on each call, and create() is a static shortcut to the constructor.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsManagePresenter_Factory implements Factory<GoodsManagePresenter> {
    /**
     * Applied after construction to fill any injectable members of the new presenter.
     */
    private final MembersInjector<GoodsManagePresenter> goodsManagePresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public GoodsManagePresenter_Factory(
            MembersInjector<GoodsManagePresenter> goodsManagePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These null checks act only when assertions are enabled; in a normal run, a null
        // collaborator surfaces as an exception in get().
        assert goodsManagePresenterMembersInjector != null;
        this.goodsManagePresenterMembersInjector = goodsManagePresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public GoodsManagePresenter get() {
        return MembersInjectors.injectMembers(
                goodsManagePresenterMembersInjector,
                new GoodsManagePresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<GoodsManagePresenter> create(
            MembersInjector<GoodsManagePresenter> goodsManagePresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new GoodsManagePresenter_Factory(
                goodsManagePresenterMembersInjector, mRetrofitHelperProvider);
    }
}
