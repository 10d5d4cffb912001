package com.zentetec.app.way.presenter.contract;

import android.app.Activity;

import com.zentetec.app.way.base.BaseView;
import com.zentetec.app.way.model.bean.CashierDetailBean;
import com.zentetec.app.way.presenter.BasePresenter;

public interface EditEmployeeContract {

    /**
     * showDeleteResult carries no data, so the callback alone does not say which employee was
     * deleted.
     */
    interface View extends BaseView {

        void showCashierFragment();

        void setCashierInfo(CashierDetailBean.DataBean dataBeans);

        void showDeleteResult();
    }

    /**
     * checkTurnover is the only call that needs an Activity, so it must run while one is
     * available. The other calls take only ids and strings.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取店员信息
         *
         * @param employeeId
         */
        void getCashierDetail(String employeeId);

        /**
         * 校验店员交易额
         *
         * @param activity
         * @param employeeId
         */
        void checkTurnover(Activity activity, String employeeId);

        /**
         * 设置店员权限
         *
         * @param cashierId
         * @param name
         * @param roleId
         * @param phone
         * @param isCashier
         * @param rule
         */
        void setCashierPermission(String cashierId, String name, String roleId, String phone, String isCashier, String rule);

        /**
         * 删除员工
         *
         * @param employeeId
         */
        void deleteEmployee(String employeeId);
    }
}
