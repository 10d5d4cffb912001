/*
 * Implemented by BActivity, BFragment and BaseFragment, which leave both methods to their
 * subclasses.
 */
package com.zentetec.app.way.base;

/**
 * Root of every screen's view interface: presenters report failures through showError and an
 * empty result through showNoData.
 */
public interface BaseView {

    void showError(String msg);

    void showNoData();

}
