/*
 * Goods management: the presenter loads groups and checks permissions through an RxPermissions
 * instance from the caller. The view receives the group list and can open the camera.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

public interface GoodsManageContract {

    interface View extends BaseView {

        void setGroups(List<GroupBean.DataBean> dataBeans);

        void openCamera();
    }

    interface Presenter extends BasePresenter<View> {

        void fetchGroups();

        void checkPermission(RxPermissions rxPermissions);
    }
}
