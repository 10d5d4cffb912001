/*
 * The presenter requests comments for one order id, and the view receives them as a list of
 * comment-order entries.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CommentsOrder;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface CommentsOrderContract {

    interface View extends BaseView {

        void resultCommnet(List<CommentsOrder> data);
    }

    interface Presenter extends BasePresenter<View> {

        void getCommentOrder(String orderId);

    }
}
