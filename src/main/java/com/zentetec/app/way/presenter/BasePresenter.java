/*
 * Contract for presenters that are attached to a view and later detached from it.
 */
package com.zentetec.app.way.presenter;

import com.zentetec.app.way.base.BaseView;

public interface BasePresenter<T extends BaseView>{

    void attachView(T view);

    void detachView();

}
