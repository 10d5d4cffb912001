/*
 * Supplies SettingsPresenter instances: every get call constructs a new presenter with the
 * provider's helper, then lets the members injector finish it before returning.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SettingsPresenter_Factory(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
                                     Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert settingsPresenterMembersInjector != null;
        this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SettingsPresenter get() {
        // The presenter is built by its constructor first and only then handed to the members
        // injector.
        return MembersInjectors.injectMembers(settingsPresenterMembersInjector,
                new SettingsPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<SettingsPresenter> create(MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
                                                    Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SettingsPresenter_Factory(settingsPresenterMembersInjector,
                mRetrofitHelperProvider);
    }

}
