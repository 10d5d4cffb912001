/*
 * Supplies MerchantsSettingPresenter instances to the dependency graph. Each get() call builds a
 * new presenter around a RetrofitHelper taken from the provider, then runs the members injector
 * over it before returning it. The static create method wires the injector and the provider into a
 * factory, and the constructor's non-null checks on both take effect only when Java assertions are
 * enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MerchantsSettingPresenter_Factory
    implements Factory<MerchantsSettingPresenter> {
    private final MembersInjector<MerchantsSettingPresenter> merchantsSettingPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public MerchantsSettingPresenter_Factory(
        MembersInjector<MerchantsSettingPresenter> merchantsSettingPresenterMembersInjector,
        Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert merchantsSettingPresenterMembersInjector != null;
        this.merchantsSettingPresenterMembersInjector = merchantsSettingPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public MerchantsSettingPresenter get() {
        // A provider lookup and a new presenter happen on every call, so instances are not shared
        // unless the caller caches them.
        return MembersInjectors.injectMembers(
            merchantsSettingPresenterMembersInjector,
            new MerchantsSettingPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<MerchantsSettingPresenter> create(
            MembersInjector<MerchantsSettingPresenter> merchantsSettingPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new MerchantsSettingPresenter_Factory(
                merchantsSettingPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
