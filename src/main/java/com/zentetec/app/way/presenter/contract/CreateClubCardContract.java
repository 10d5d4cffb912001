/*
 * The view shows a success message and, after a deletion, receives a gid string. The presenter
 * declares no methods of its own.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.presenter.BasePresenter;

public interface CreateClubCardContract {

    interface View extends BaseView {
        void showSuccess(String message);

        /**
         * 删除成功后跳回management gui
         * @param gid
         */
        void deleteSuccess(String gid);
    }

    interface Presenter extends BasePresenter<View> {
      
    }
}
