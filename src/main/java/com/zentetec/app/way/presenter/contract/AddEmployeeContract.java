/*
 * Declares the contract for the screen that adds employees. The presenter offers three submit
 * methods, from name and phone alone up to full cashier login fields. The view has a single
 * callback for the add result.
 */
package com.zentetec.app.way.presenter.contract;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.BasePresenter;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

public interface AddEmployeeContract {

    interface View extends BaseView {

        void showAddResult();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 添加新员工
         *
         * @param name
         * @param phone
         */
        void addNewEmployee(String name, String phone);

        /**
         * 添加员工详情信息
         *
         * @param name
         * @param phone
         * @param remark
         */
        void addEmployeeDetails(String name, String phone, RoleBean rg, MultiLineRadioGroup roleGroup, String remark, boolean isCash);


        /**
         * Every field here is a String, including the cashier flag, whereas addEmployeeDetails
         * takes that flag as a boolean.
         */
        void addNewCashier(String name, String phone, String role,
                           String username, String password, String isCashier, String remark);
    }
}
