/*
 * The presenter edits a name from a token and the new name, and the view is told through one
 * callback once the edit completes.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface EditNameContract {

    interface View extends BaseView {

        void showEditResult();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 编辑姓名
         * @param token token
         * @param name 新姓名
         */
        void editName(String token, String name);
    }
}
