/*
 * Gives the store order tabs screen a View and Presenter pair, so it goes through the same
 * attachView and detachView path as the other screens.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Declares nothing beyond BaseView and BasePresenter: the store order tabs hold the pages.
 */
public interface StoreOrderMainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
