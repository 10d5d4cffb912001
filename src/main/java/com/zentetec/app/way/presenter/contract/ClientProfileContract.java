/*
 * Client profile contract: the view has one setter for a merchant profile and another for a
 * delegate profile. Those are the two cases the isDelegate flag of fetchProfile distinguishes for
 * a given client id.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface ClientProfileContract {

    interface View extends BaseView {

        void setMerchantProfile(MerchantProfileBean.DataBeanX.DataBean dataBeans);

        void setDelegateProfile(DelegateProfileBean.DataBeanX.DataBean dataBeanXES);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取客户详情数据
         * @param clientId 客户id
         * @param isDelegate  是否为委托人
         */
        void fetchProfile(String clientId, boolean isDelegate);
    }
}
