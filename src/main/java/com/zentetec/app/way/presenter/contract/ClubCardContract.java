/*
 * The presenter loads a card list with no arguments, and the view receives the whole result as one
 * membership bean.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface ClubCardContract {

    interface View extends BaseView {

        void resultMembership(MembershipBean earMemberships);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 超年卡
         */
        void getCardList();

    }
}
