/*
 * Keeps the injected RetrofitHelper and, as the last step of construction, calls the private
 * registerEvent. It declares no other methods.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.model.http.RetrofitHelper;
import com.zentetec.app.way.presenter.contract.CustomerContract;

import javax.inject.Inject;

public class CustomerPresenter extends RxPresenter<CustomerContract.View>
        implements CustomerContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    CustomerPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        registerEvent();
    }

    private void registerEvent() {

    }
}
