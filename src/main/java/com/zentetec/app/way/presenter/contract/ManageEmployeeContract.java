/*
 * Defines employee management between a Presenter and its View. The Presenter sends lookups and
 * edits keyed by a String userId. The View receives employee lists, role data, a details bean and
 * a BaseBean deletion result, plus one argument-free edit callback.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.model.bean.EmployeeDetailsBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

import java.util.List;

public interface ManageEmployeeContract {
  interface View extends BaseView {

    void setEmployees(List<EmployeeBean> employees);

    void typeEmployee(List<EmployeeBean> employeeBeans);

    /**
     * Receives role beans and a separate list of strings in one call, so the caller must supply
     * both together.
     */
    void setRoles(List<RoleBean> roleBeans,List<String> roles);

    void resuleEmployeeDetails(EmployeeDetailsBean employeeDetailsBean);

    void showEditResult();

    void resultDeleteEmployee(BaseBean baseBean);
  }

  interface Presenter extends BasePresenter<View> {
    void getEmployees();
    /**
     * getMoreEmployees has the same empty signature as getEmployees, so any position for the
     * follow-up request is kept outside these arguments.
     */
    void getMoreEmployees();

    void fetchRoles();

    void employeeDetail(String userId);

    /**
     * The userId comes before realName, and both are Strings, so swapping them still compiles.
     */
    void editName(String userId, String realName);

    /**
     * This is the only call here that takes UI state directly, a MultiLineRadioGroup widget, along
     * with an int and a boolean. Any implementation therefore depends on that widget type as well
     * as on the details bean.
     */
    void changeEmployeeDatail(EmployeeDetailsBean employeeDetailsBean, MultiLineRadioGroup role, int numAccount,boolean canEditdata);

    void employeeDetailDelete(String userId);
  }
}
