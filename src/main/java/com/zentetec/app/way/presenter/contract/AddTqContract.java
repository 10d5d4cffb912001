/*
 * The view reports only whether an add succeeded; the presenter, typed on that view, declares no
 * methods.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * 添加TiTle的契约类
 */

public interface AddTqContract {

    interface View extends BaseView {
        void addResult(boolean isSuccess);
    }

    interface Presenter extends BasePresenter<View> {


    }
}
