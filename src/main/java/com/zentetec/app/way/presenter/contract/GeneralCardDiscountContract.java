/*
 * Empty view and presenter pair for a general card discount screen, with no methods beyond the
 * base types.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface GeneralCardDiscountContract {

    interface View extends BaseView {
       
    }

    interface Presenter extends BasePresenter<View> {
       
    }
}
