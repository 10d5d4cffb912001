/*
 * Defines group handling. The Presenter fetches groups and their goods by a String groupId, adds a
 * group by name, deletes one by packageId and reorders a list. The View receives unwrapped
 * DataBean objects or lists rather than whole response beans.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface ManageGroupContract {
  interface View extends BaseView {


    void setGroups(List<GroupBean.DataBean> dataBeans);

    void setGroupGoodies(List<GoodsManageBean.DataBeanX.DataBean> carGoodies);

    void setDeleteResult();

    void setAddGroup(GroupBean.DataBean dataBean);
  }

  interface Presenter extends BasePresenter<View> {

    void fetchGroups();

    void fetchGroupGoodies(String groupId);

    /**
     * Takes the same groupId as fetchGroupGoodies but no page argument, so any paging state is
     * held outside the call.
     */
    void fetchMoreGroupGoodies(String groupId);

    void deleteGroups(String packageId);

    void addGroup(String groupName);

    /**
     * Receives the whole list of GroupBean.DataBean at once rather than a single id.
     */
    void refactorGroup(List<GroupBean.DataBean> dataBeans);
  }
}
