/*
 * Form for adding a staff member: a name, a phone number and permission switches, sent through the
 * injected presenter. For user type "2" the info text, the turnover and report switches and the
 * password line are hidden, and only the name and phone go to addNewEmployee. Every other type
 * shows them, and addNewCashier also receives five switch flags. The presenter answers through
 * showError, showNoData or showAddResult, each of which hides the progress bar. Success and the
 * back arrow both return to the host CashierManageActivity through jump2Cashier. userType,
 * mPresenter, mActivity and mSpannableUtil come from the base class.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.presenter.AddEmployeePresenter;
import com.zentetec.app.way.presenter.contract.AddEmployeeContract;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class AddEmployeeFragment extends BaseFragment<AddEmployeePresenter> implements AddEmployeeContract.View{

    @BindView(R.id.title_addEmployee)
    TemplateTitle title_addEmployee;
    @BindView(R.id.nameLcv_addEmployee)
    LineControllerView nameLcv_addEmployee;
    @BindView(R.id.phoneLcv_addEmployee)
    LineControllerView phoneLcv_addEmployee;
    @BindView(R.id.turnoverLcv_addEmployee)
    LineControllerView turnoverLcv_addEmployee;
    @BindView(R.id.reportLcv_addEmployee)
    LineControllerView reportLcv_addEmployee;
    @BindView(R.id.membersManageLcv_addEmployee)
    LineControllerView membersManageLcv_addEmployee;
    @BindView(R.id.goodsManageLcv_addEmployee)
    LineControllerView goodsManageLcv_addEmployee;
    @BindView(R.id.cardsManageLcv_addEmployee)
    LineControllerView cardsManageLcv_addEmployee;
    @BindView(R.id.pwdTv_addEmployee)
    TextView pwdTv_addEmployee;
    @BindView(R.id.infoTv_addEmployee)
    TextView infoTv_addEmployee;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Fills mPresenter through the fragment component, which ends in
     * AddEmployeeFragment_MembersInjector.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_add_employee;
    }

    @Override
    protected void initEventAndData() {
        if ("2".equals(userType)) { // 2: 代理商
            // The name and phone hints differ by branch. The members, goods and cards switches
            // stay visible in both branches.
            nameLcv_addEmployee.setHint("员工姓名");
            phoneLcv_addEmployee.setHint("员工手机号");
            infoTv_addEmployee.setVisibility(View.GONE);
            turnoverLcv_addEmployee.setVisibility(View.GONE);
            reportLcv_addEmployee.setVisibility(View.GONE);
            pwdTv_addEmployee.setVisibility(View.GONE);
        } else {
            nameLcv_addEmployee.setHint("收银员姓名");
            phoneLcv_addEmployee.setHint("收银员手机号");
            // The password line is built from a string resource, coloured gray at size 11 through
            // the spannable builder.
            pwdTv_addEmployee.setText(mSpannableUtil.setText(R.string._123456).setTextColor(R.color.color_txt_gray, 11).build());
            // Visibility is set in both branches, so the chosen branch alone decides what shows,
            // whatever the layout default.
            turnoverLcv_addEmployee.setVisibility(View.VISIBLE);
            reportLcv_addEmployee.setVisibility(View.VISIBLE);
            pwdTv_addEmployee.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        // The host must be CashierManageActivity; any other activity makes this cast throw
        // ClassCastException.
        title_addEmployee.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CashierManageActivity) mActivity).jump2Cashier();
            }
        });
    }

    @OnClick(R.id.addBtn_addEmployee)
    public void addNewEmployee() {
        // Name is checked before phone, so only the first empty field is reported, with the
        // snackbar anchored to it. TextUtils.isEmpty catches null and "", but a whitespace-only
        // entry passes.
        if (TextUtils.isEmpty(nameLcv_addEmployee.getEditContent())) {
            SnackbarUtil.show(nameLcv_addEmployee, "请输入姓名");
        } else if (TextUtils.isEmpty(phoneLcv_addEmployee.getEditContent())) {
            SnackbarUtil.show(phoneLcv_addEmployee, "请输入手机号");
        } else {
            // The bar shown here is hidden again by whichever presenter callback answers.
            progressBar.setVisibility(View.VISIBLE);
            // Switch states become "1" or "0" in the order turnover, report, goods, members, cards
            // (goods comes before members, unlike the field order). For example, only the report
            // switch on gives "0","1","0","0","0".
            if ("2".equals(userType))
                mPresenter.addNewEmployee(nameLcv_addEmployee.getEditContent(), phoneLcv_addEmployee.getEditContent());
            else
                mPresenter.addNewCashier(nameLcv_addEmployee.getEditContent(), phoneLcv_addEmployee.getEditContent(), turnoverLcv_addEmployee.getSwitchState() ? "1" : "0", reportLcv_addEmployee.getSwitchState() ? "1" : "0", goodsManageLcv_addEmployee.getSwitchState() ? "1" : "0", membersManageLcv_addEmployee.getSwitchState() ? "1" : "0", cardsManageLcv_addEmployee.getSwitchState() ? "1" : "0");
        }
    }

    @Override
    protected String getPageName() {
        return "新增收银员";
    }

    @Override
    public void showError(String msg) {
        // Hides the bar and shows the presenter's message anchored to the name field; the form
        // keeps its input for another try.
        progressBar.setVisibility(View.GONE);
        SnackbarUtil.show(nameLcv_addEmployee, msg);
    }

    @Override
    public void showNoData() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAddResult() {
        // The toast is shown before switching back, so it stays visible over the cashier screen.
        progressBar.setVisibility(View.GONE);
        ToastUtil.show(R.string.add_success);
        ((CashierManageActivity) mActivity).jump2Cashier();
    }

}
