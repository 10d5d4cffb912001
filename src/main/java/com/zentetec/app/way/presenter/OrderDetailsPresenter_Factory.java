/*
 * Dagger factory that builds an OrderDetailsPresenter each time get is called. It takes a
 * RetrofitHelper from the provider and passes it to the constructor. It then runs the members
 * injector over the new object before returning it. create is a static shorthand for the
 * constructor. The null checks on both dependencies run only when Java assertions are enabled.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
    private final MembersInjector<OrderDetailsPresenter> orderDetailsPresenterMembersInjector;

    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public OrderDetailsPresenter_Factory(
            MembersInjector<OrderDetailsPresenter> orderDetailsPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert orderDetailsPresenterMembersInjector != null;
        this.orderDetailsPresenterMembersInjector = orderDetailsPresenterMembersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public OrderDetailsPresenter get() {
        // Every call yields a new presenter and a fresh provider lookup, and member injection runs
        // after construction.
        return MembersInjectors.injectMembers(
                orderDetailsPresenterMembersInjector,
                new OrderDetailsPresenter(mRetrofitHelperProvider.get()));
    }

    public static Factory<OrderDetailsPresenter> create(
            MembersInjector<OrderDetailsPresenter> orderDetailsPresenterMembersInjector,
            Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new OrderDetailsPresenter_Factory(
                orderDetailsPresenterMembersInjector, mRetrofitHelperProvider);
    }
}
