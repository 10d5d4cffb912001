/*
 * The Presenter has an argument-free fetch and an add call taking two strings. The View receives a
 * RoleBean list and an AddEmployeesManagerBean result.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.AddEmployeesManagerBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.BasePresenter;

import java.util.List;

public interface ManageRoleContract {
  interface View extends BaseView {

    void setRoles(List<RoleBean> roleBeans);

    void resultUpdateRoles(AddEmployeesManagerBean baseBean);
  }

  interface Presenter extends BasePresenter<View> {
    void fetchRoles();

    /**
     * The remark comes first and the name second; both are Strings, so reversing them compiles
     * silently.
     */
    void addRoles(String remark,String name);
  }
}
