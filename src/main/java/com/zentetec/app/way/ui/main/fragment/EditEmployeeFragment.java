/*
 * Shows one cashier's details inside CashierManageActivity and lets the user rename, delete, view
 * turnover for, and toggle permissions of that cashier. setDeleteCashierPW must be called first:
 * it stores the cashier whose id every presenter call reads, and it creates the popup text view
 * that setCashierInfo fills. getCashierDetail asks the presenter for details, and the result
 * delivered to setCashierInfo fills the rows and the popup message. Taps and switch changes go to
 * the presenter, and its result callbacks return to the cashier list through the host activity.
 * The five permission rows and their switch listeners are used only when userType is "3".
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.model.bean.CashierDetailBean;
import com.zentetec.app.way.presenter.EditEmployeePresenter;
import com.zentetec.app.way.presenter.contract.EditEmployeeContract;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.TemplateTitle;

public class EditEmployeeFragment extends BaseFragment<EditEmployeePresenter>
        implements EditEmployeeContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.title_editEmployee)
    TemplateTitle title_editEmployee;
    @BindView(R.id.NOLcv_editEmployee)
    LineControllerView NOLcv_editEmployee;
    @BindView(R.id.nameLcv_editEmployee)
    LineControllerView nameLcv_editEmployee;
    @BindView(R.id.phoneLcv_editEmployee)
    LineControllerView phoneLcv_editEmployee;
    @BindView(R.id.turnoverLcv_editEmployee)
    LineControllerView turnoverLcv_editEmployee;
    @BindView(R.id.reportLcv_editEmployee)
    LineControllerView reportLcv_editEmployee;
    @BindView(R.id.membersManageLcv_editEmployee)
    LineControllerView membersManageLcv_editEmployee;
    @BindView(R.id.goodsManageLcv_editEmployee)
    LineControllerView goodsManageLcv_editEmployee;
    @BindView(R.id.cardsManageLcv_editEmployee)
    LineControllerView cardsManageLcv_editEmployee;
    @BindView(R.id.deleteBtn_editEmployee)
    Button deleteBtn_editEmployee;
    @BindView(R.id.checkBtn_editEmployee)
    Button checkBtn_editEmployee;

    /**
     * Typed reference to the host, set in initEventAndData; navigation calls after that go through
     * it.
     */
    private CashierManageActivity mCashierManageActivity;
    /**
     * Delete confirmation popup, built by setDeleteCashierPW and null until then.
     */
    private PopupWindow deleteCashierPW;
    /**
     * Message view inside the popup, filled by setCashierInfo once details arrive.
     */
    private TextView infoTv_pw;
    /**
     * Cashier being edited; its id is sent with every presenter request.
     */
    private CashierBean.DataBeanX.DataBean cashierBean;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_edit_employee;
    }

    @Override
    protected void initEventAndData() {
        // The host must be a CashierManageActivity, or this cast throws ClassCastException.
        mCashierManageActivity = (CashierManageActivity) mActivity;
        // Tapping the name row opens the rename screen for the current cashier.
        nameLcv_editEmployee.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CashierManageActivity) mActivity).jump2EditName(cashierBean);
            }
        });

        // The constant comes first so a null userType takes the else branch. For "3" the five
        // permission rows show and the buttons get cashier wording; any other value hides the rows
        // and uses employee wording.
        if ("3".equals(userType)) {
            turnoverLcv_editEmployee.setVisibility(View.VISIBLE);
            reportLcv_editEmployee.setVisibility(View.VISIBLE);
            membersManageLcv_editEmployee.setVisibility(View.VISIBLE);
            goodsManageLcv_editEmployee.setVisibility(View.VISIBLE);
            cardsManageLcv_editEmployee.setVisibility(View.VISIBLE);
            deleteBtn_editEmployee.setText(R.string.delete_cashier);
            checkBtn_editEmployee.setText(R.string.check_cashier_turnover);
        } else {
            turnoverLcv_editEmployee.setVisibility(View.GONE);
            reportLcv_editEmployee.setVisibility(View.GONE);
            membersManageLcv_editEmployee.setVisibility(View.GONE);
            goodsManageLcv_editEmployee.setVisibility(View.GONE);
            cardsManageLcv_editEmployee.setVisibility(View.GONE);
            deleteBtn_editEmployee.setText(R.string.delete_employee);
            checkBtn_editEmployee.setText(R.string.check_employee_turnover);
        }
    }

    @Override
    protected void setListeners() {
        // Back returns to the cashier list instead of leaving the activity.
        title_editEmployee.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCashierManageActivity.jump2Cashier();
            }
        });
    }

    @OnClick(R.id.deleteBtn_editEmployee)
    public void deleteEmployee() {
        // Shows the popup centered, anchored on the name row; the popup exists only after
        // setDeleteCashierPW has run.
        SystemUtil.showPopupWindow(mActivity, deleteCashierPW, nameLcv_editEmployee, Gravity.CENTER);
    }

    @OnClick(R.id.checkBtn_editEmployee)
    public void checkTurnover() {
        // Reads cashierBean, so setDeleteCashierPW must have run first.
        mPresenter.checkTurnover(mActivity, cashierBean.getId());
    }

    @Override
    public void showError(String msg) {
        // Errors appear as a snackbar anchored on the number row.
        SnackbarUtil.show(NOLcv_editEmployee, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showCashierFragment() {
        // After a successful update, shows a short toast and returns to the cashier list.
        ToastUtil.shortShow("修改成功");
        mCashierManageActivity.jump2Cashier();
    }

    /**
     * Stores the cashier and builds its delete confirmation popup; call it before any other method
     * that reads cashierBean or infoTv_pw.
     */
    public void setDeleteCashierPW(CashierBean.DataBeanX.DataBean bean) {
        cashierBean = bean;
        // Relabels the popup's two buttons as confirm (blue) and cancel (gray).
        View deleteCashierView = SystemUtil.inflatePopupView(mActivity, 5);
        infoTv_pw = (TextView) deleteCashierView.findViewById(R.id.infoTv_pw);
        TextView btn1Tv_pw = (TextView) deleteCashierView.findViewById(R.id.btn1Tv_pw);
        TextView btn2Tv_pw = (TextView) deleteCashierView.findViewById(R.id.btn2Tv_pw);
        btn1Tv_pw.setText(R.string.confirm);
        btn2Tv_pw.setText(R.string.cancel);
        btn1Tv_pw.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        btn2Tv_pw.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));

        // Confirm only sends the delete request; the popup stays open until showDeleteResult
        // dismisses it.
        btn1Tv_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteEmployee(cashierBean.getId());
            }
        });
        btn2Tv_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteCashierPW is read at click time, so assigning it after these listeners are
                // attached still works.
                SystemUtil.dismissPw(deleteCashierPW);
            }
        });
        deleteCashierPW = SystemUtil.createPopupWindow(mActivity, deleteCashierView);
    }

    @Override
    public void setCashierInfo(CashierDetailBean.DataBean bean) {
        // The confirmation message is formatted with the cashier's id and user name.
        infoTv_pw.setText(getString(R.string.delete_employee_s, bean.getId(), bean.getUser_name()));
        NOLcv_editEmployee.setContent(bean.getId());
        nameLcv_editEmployee.setContent(bean.getUser_name());
        phoneLcv_editEmployee.setContent(bean.getUser_phone());

        // Each switch is on only when its field equals "1", so "0" or null turns it off. Switches
        // are set before the listeners are attached, and listeners are removed while hidden, so
        // filling in saved values does not go through onCheckedChanged.
        if ("3".equals(userType)) {
            turnoverLcv_editEmployee.setSwitch("1".equals(bean.getAuth_bile()));
            reportLcv_editEmployee.setSwitch("1".equals(bean.getAuth_report()));
            membersManageLcv_editEmployee.setSwitch("1".equals(bean.getAuth_member()));
            goodsManageLcv_editEmployee.setSwitch("1".equals(bean.getAuth_goods()));
            cardsManageLcv_editEmployee.setSwitch("1".equals(bean.getAuth_coupon()));

            turnoverLcv_editEmployee.setCheckListener(this);
            reportLcv_editEmployee.setCheckListener(this);
            membersManageLcv_editEmployee.setCheckListener(this);
            goodsManageLcv_editEmployee.setCheckListener(this);
            cardsManageLcv_editEmployee.setCheckListener(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Detaching on hide keeps switch changes made while hidden from sending requests;
        // listeners come back only when setCashierInfo runs again.
        if (hidden) {
            turnoverLcv_editEmployee.setCheckListener(null);
            reportLcv_editEmployee.setCheckListener(null);
            membersManageLcv_editEmployee.setCheckListener(null);
            goodsManageLcv_editEmployee.setCheckListener(null);
            cardsManageLcv_editEmployee.setCheckListener(null);
        }
    }

    @Override
    public void showDeleteResult() {
        // On a successful delete, closes the popup and goes back to the cashier list.
        SystemUtil.dismissPw(deleteCashierPW);
        mCashierManageActivity.jump2Cashier();
    }

    public void getCashierDetail() {
        // Needs cashierBean from setDeleteCashierPW.
        mPresenter.getCashierDetail(cashierBean.getId());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any single toggle sends all five current states, in the order turnover, report, goods,
        // members, cards. For example, with only turnover on it sends "1", "0", "0", "0", "0".
        mPresenter.setCashierPermission(cashierBean.getId(),
                turnoverLcv_editEmployee.getSwitchState() ? "1" : "0",
                reportLcv_editEmployee.getSwitchState() ? "1" : "0",
                goodsManageLcv_editEmployee.getSwitchState() ? "1" : "0",
                membersManageLcv_editEmployee.getSwitchState() ? "1" : "0",
                cardsManageLcv_editEmployee.getSwitchState() ? "1" : "0");
    }

    @Override
    protected String getPageName() {
        return "编辑收银员";
    }
}
