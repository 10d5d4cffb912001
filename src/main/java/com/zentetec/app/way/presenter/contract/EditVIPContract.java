/*
 * Declares the calls between the membership card editor and its presenter. The presenter loads a
 * card by id, fetches the logo, picks a photo source, and sends a new or changed card. The view
 * hears back through setVipCard, setLogo and the two success callbacks that receive the server's
 * BaseBean.
 */
package com.zentetec.app.way.presenter.contract;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.VIPCardDetailBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.io.File;

/**
 * Creating and editing the membership card.
 */
public interface EditVIPContract {

    interface View extends BaseView {
        void setVipCard(VIPCardDetailBean.DataBean bean);

        void openCamera();

        void openAlbum();

        /**
         * Gets the whole BaseBean, so the view can read its code and msg for itself.
         */
        void createCardSuccess(BaseBean baseBean);

        void editCardSuccess(BaseBean baseBean);

        void setLogo(String logo_url);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the card id, then the same twenty String fields as createVipCard in the same
         * order, level1 to level6 included, and ends with the logo File.
         */
        void editVipCard(String id, String merchantName, String cardname, String color, String activate_credits,
                         String expense, String expense_credits, String credits_use, String credits_discount,
                         String level1, String level2, String level3, String level4, String level5, String level6,
                         String prerogative, String cardnum, String service_phone, String description,
                         String name_activate, String bir_activate, File logoimg);

        void fetchVipCardDetail(String id);

        void openPhoto(RxPermissions rxPermissions, int type);

        void createVipCard(String merchantName, String cardname, String color, String activate_credits,
                           String expense, String expense_credits, String credits_use, String credits_discount,
                           String level1, String level2, String level3, String level4, String level5, String level6,
                           String prerogative, String cardnum, String service_phone, String description,
                           String name_activate, String bir_activate, File logoimg);

        void fetchLogo();
    }
}
