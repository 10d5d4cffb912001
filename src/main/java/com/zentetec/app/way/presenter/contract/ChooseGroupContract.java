/*
 * Group selection: the presenter loads groups and creates a new one from a name. The view receives
 * the full group list, a single added group, and a route to group management.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface ChooseGroupContract {

    interface View extends BaseView {

        /**
         * 展示分组
         *
         * @param dataBeans
         */
        void setGroups(List<GroupBean.DataBean> dataBeans);

        void jump2ManageGroup();

        void setAddGroup(GroupBean.DataBean bean);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取分组
         */
        void fetchGroups();

        /**
         * 新建分组
         *
         * @param groupName
         */
        void addGroup(String groupName);

    }
}
