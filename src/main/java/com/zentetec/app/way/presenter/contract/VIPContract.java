/*
 * Declares the calls for the membership card screen. fetchVipCard answers with setVipCard,
 * createVipCard with showCreateVipCardResult, and putInVipCard with showPutInResult, which carries
 * a qrcode String.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.VIPCardBean;
import com.zentetec.app.way.presenter.BasePresenter;

/**
 * The membership card: showing, creating and putting it in.
 */
public interface VIPContract {

    interface View extends BaseView {
        void setVipCard(VIPCardBean.DataBean data);

        void showCreateVipCardResult();

        void showPutInResult(String qrcode);
    }

    interface Presenter extends BasePresenter<View> {
        void createVipCard();

        void fetchVipCard();

        void putInVipCard(String card_id);
    }
}
