/*
 * Declares only the presenter side: logout takes the Activity to act from, and setVoice takes the
 * switch's checked state.
 */
package com.zentetec.app.way.presenter.contract;

import android.app.Activity;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * Settings: the voice switch and logging out. The view adds nothing to BaseView.
 */
public interface SettingsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void logout(Activity mActivity);

        void setVoice(boolean isChecked);
    }
}
