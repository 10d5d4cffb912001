/*
 * Runs the add-employee screen: it gathers a name, a phone number, a role, the permission radio
 * group, an order-permission scope and a send-confirmation checkbox, then passes them to the
 * presenter. The role comes back from ManageRoleActivity as a RoleBean event delivered to
 * updateRoleData, which is why the activity registers with EventBus on injection and unregisters
 * in onDestroy. Order scope is picked in a popup whose item clicks land in onClick(View, int) and
 * are stored in bill. The userType value decides which controls are shown and whether the role can
 * be chosen. On success the screen closes and posts a RoleBean.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.AddEmployeePresenter;
import com.zentetec.app.way.presenter.contract.AddEmployeeContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddEmployeeActivity extends BActivity<AddEmployeePresenter> implements
        AddEmployeeContract.View, OnClickItemViewListener {

    @BindView(R.id.dealPermissionLcv_addEmployee)
    View dealPermissionLcv_addEmployee;
    @BindView(R.id.roleLcv_addEmployee)
    LineControllerView roleLcv_addEmployee;
    @BindView(R.id.permissionRg_addEmployee)
    MultiLineRadioGroup permissionRg_addEmployee;
    @BindView(R.id.nameLcv_addEmployee)
    LineControllerView nameLcv_addEmployee;
    @BindView(R.id.phoneLcv_addEmployee)
    LineControllerView phoneLcv_addEmployee;
    @BindView(R.id.hint1_addEmployee)
    TextView hint1_addEmployee;
    @BindView(R.id.hint2_addEmployee)
    TextView hint2_addEmployee;
    @BindView(R.id.fl_addEmployee)
    FrameLayout fl_addEmployee;
    @BindView(R.id.confirmSendCb_addEmployee)
    CheckBox confirmSendCb_addEmployee;

    /**
     * Only updateRoleData sets this; if no role event arrives it stays null until showAddResult,
     * and it is passed to the presenter as null.
     */
    private RoleBean roleBean;// 角色的bean
    private PopupWindow dealPermissionPw;
    /**
     * Starts empty and changes only when popup item 0 or 1 is picked; once set, it is never
     * cleared back to "".
     */
    private String bill = "";// 订单权限的类型，”“:无权限;”0“:全店;”1“:员工自己


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Registering during injection, before the views are set up, lets a RoleBean event from
        // ManageRoleActivity reach updateRoleData; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_employee;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) dealPermissionLcv_addEmployee.findViewById(R.id.line_name))
                .setText(getString(R.string.deal));

        // popupwindow
        dealPermissionPw = SystemUtil.setCheckAllPermissionPw(this, this);

        // Type "2" is also not "3", so the next block runs too and sets the hidden role row to
        // cashier.
        if ("2".equals(userType)) {// 用户类型为"2"时隐藏角色和权限设置
            roleLcv_addEmployee.setVisibility(View.GONE);
            permissionRg_addEmployee.setVisibility(View.GONE);
            dealPermissionLcv_addEmployee.setVisibility(View.GONE);
            fl_addEmployee.setVisibility(View.GONE);
            hint1_addEmployee.setVisibility(View.GONE);
            hint2_addEmployee.setVisibility(View.GONE);
        }

        // Any other type, including a null userType, gets the fixed cashier label, and
        // setCanNav(false) turns off the row's navigation.
        if (!"3".equals(userType)) {// 只有用户类型"3"可以选择角色，其余固定为收银员
            roleLcv_addEmployee.setContent(getString(R.string.cashier));
            roleLcv_addEmployee.setCanNav(false);
        }
    }

    @Override
    protected void setListeners() {
        dealPermissionLcv_addEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindowAlpha(mContext, dealPermissionPw
                        , dealPermissionLcv_addEmployee, Gravity.BOTTOM);
            }
        });

        roleLcv_addEmployee.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("3".equals(userType)) {// 只有用户类型"3"可以选择角色
                    Intent intent = new Intent(AddEmployeeActivity.this, ManageRoleActivity.class);
                    intent.putExtra("addStatus", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        // Dismisses the loading shown by onClick() before showing the message on rootView.
        closeLoading();
        SnackbarUtil.show(rootView, msg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showAddResult() {
        finish();
        // A fresh RoleBean is posted when no role was chosen, so subscribers never receive a null
        // event.
        if (roleBean == null) roleBean = new RoleBean();
        EventBus.getDefault().post(roleBean);
    }

    @Override
    public void onClick(View v, int position) {
        // Positions other than 0 and 1 leave both bill and the row label unchanged.
        switch (position) {
            case 0://全店
                bill = "0";
                ((TextView) dealPermissionLcv_addEmployee.findViewById(R.id.line_name))
                        .setText(getString(R.string.deal) + "(" + getString(R.string.check_all_deal) + ")");
                break;
            case 1://只是自己
                bill = "1";
                ((TextView) dealPermissionLcv_addEmployee.findViewById(R.id.line_name))
                        .setText(getString(R.string.deal) + "(" + getString(R.string.check_employee_self) + ")");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.add_employee);
    }

    @OnClick(R.id.addNewEmployeeBtn_addEmployee)
    public void onClick() {
        // The loading indicator stays up until showError closes it; on success the screen finishes
        // instead.
        showLoading(getString(R.string.add_employee_ing));
        // The radio group itself is passed rather than a value, so the presenter reads the
        // selection from it.
        mPresenter.addEmployeeDetails(nameLcv_addEmployee.getEditContent(),
                phoneLcv_addEmployee.getEditContent(),
                roleBean, permissionRg_addEmployee, bill,
                confirmSendCb_addEmployee.isChecked());
    }

    //设置员工角色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoleData(RoleBean roleBean) {
        // ThreadMode.MAIN delivers this on the UI thread, so the role row can be updated directly
        // here.
        this.roleBean = roleBean;
        roleLcv_addEmployee.setContent(roleBean.role_name);
    }
}
