/*
 * Supplies MerchantDealPresenter instances to the dependency graph. Each get() call constructs a
 * new presenter with a RetrofitHelper taken from the provider, runs the members injector over it
 * and returns it, so no instance is shared between calls. The static create method wires an
 * injector and a provider into a factory, and the constructor checks that both are non-null only
 * when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MerchantDealPresenter_Factory implements Factory<MerchantDealPresenter> {
    private final MembersInjector<MerchantDealPresenter> merchantDealPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MerchantDealPresenter_Factory(
        MembersInjector<MerchantDealPresenter> merchantDealPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert merchantDealPresenterMembersInjector != null;
        this.merchantDealPresenterMembersInjector = merchantDealPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MerchantDealPresenter get() {
        // Construction comes first, so the RetrofitHelper is already set before the members
        // injector touches the instance.
        return MembersInjectors.injectMembers(
            merchantDealPresenterMembersInjector,
            new MerchantDealPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<MerchantDealPresenter> create(
            MembersInjector<MerchantDealPresenter> merchantDealPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MerchantDealPresenter_Factory(
                merchantDealPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
