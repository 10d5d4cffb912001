/*
 * Supplies SelfApplyPresenter instances: each get call builds a new presenter from the helper the
 * provider currently returns. It then passes that presenter through the members injector before
 * handing it out.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfApplyPresenter_Factory implements Factory<SelfApplyPresenter> {
    private final MembersInjector<SelfApplyPresenter>
            selfApplyPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SelfApplyPresenter_Factory(MembersInjector<SelfApplyPresenter> selfApplyPresenterMembersInjector,
                                      Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert selfApplyPresenterMembersInjector != null;
        this.selfApplyPresenterMembersInjector = selfApplyPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SelfApplyPresenter get() {
        // The constructor runs first; field and method injection through the members injector
        // follows on the new instance.
        return MembersInjectors.injectMembers(
                selfApplyPresenterMembersInjector, new SelfApplyPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<SelfApplyPresenter> create(MembersInjector<SelfApplyPresenter> selfApplyPresenterMembersInjector,
                                                     Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SelfApplyPresenter_Factory(selfApplyPresenterMembersInjector, mRetrofitHelperProvider);
    }

}
