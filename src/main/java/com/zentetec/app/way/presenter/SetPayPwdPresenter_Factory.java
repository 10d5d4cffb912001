/*
 * Supplies SetPayPwdPresenter instances. get creates a fresh presenter around the helper the
 * provider yields, then runs the members injector on it before returning it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {

    private final MembersInjector<SetPayPwdPresenter>
            setPayPwdPresenterMembersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SetPayPwdPresenter_Factory(MembersInjector<SetPayPwdPresenter> setPayPwdPresenterMembersInjector,
                                      Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert setPayPwdPresenterMembersInjector != null;
        this.setPayPwdPresenterMembersInjector = setPayPwdPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SetPayPwdPresenter get() {
        // Constructor injection happens first; member injection is then applied to that same new
        // instance.
        return MembersInjectors.injectMembers(setPayPwdPresenterMembersInjector,
                new SetPayPwdPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<SetPayPwdPresenter> create(MembersInjector<SetPayPwdPresenter> setPayPwdPresenterMembersInjector,
                                                     Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SetPayPwdPresenter_Factory(setPayPwdPresenterMembersInjector, mRetrofitHelperProvider);
    }

}
