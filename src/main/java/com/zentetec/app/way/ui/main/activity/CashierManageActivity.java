/*
 * Hosts four cashier-management fragments in one container and switches between them by showing
 * one and hiding the one shown last. showFrag and hideFrag hold the current fragment: each jump2
 * method shows its target, hides the previous fragment, then records the target as current.
 * Editing goes from list to edit cashier to edit name. jump2EditCashier saves the chosen cashier
 * in mCashierBean, so pressing back on the name screen can reopen that cashier. Back presses on
 * the add and edit screens return to the list, and on the list screen they fall through to the
 * default handling.
 */
package com.zentetec.app.way.ui.main.activity;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.presenter.CashierManagePresenter;
import com.zentetec.app.way.presenter.contract.CashierManageContract;
import com.zentetec.app.way.ui.main.fragment.AddEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.CashierFragment;
import com.zentetec.app.way.ui.main.fragment.EditEmployeeFragment;
import com.zentetec.app.way.ui.main.fragment.EditNameFragment;

public class CashierManageActivity extends BActivity<CashierManagePresenter> implements CashierManageContract.View {

    CashierFragment cashierFragment;
    AddEmployeeFragment addEmployeeFragment;
    EditEmployeeFragment editEmployeeFragment;
    EditNameFragment editNameFragment;
    private BaseFragment showFrag;
    private BaseFragment hideFrag;
    private CashierBean.DataBeanX.DataBean mCashierBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashier_manage;
    }

    @Override
    protected void initEventAndData() {
        cashierFragment = new CashierFragment();
        addEmployeeFragment = new AddEmployeeFragment();
        editEmployeeFragment = new EditEmployeeFragment();
        editNameFragment = new EditNameFragment();
        // Index 3 makes cashierFragment, the fourth fragment passed, the one shown at start, and
        // the other three are loaded hidden.
        loadMultipleRootFragment(R.id.fl_content_cashier, 3, addEmployeeFragment, editEmployeeFragment, editNameFragment, cashierFragment);
        // Both start at the list, so the first jump hides it.
        showFrag = hideFrag = cashierFragment;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    public void jump2Cashier() {
        showFrag = cashierFragment;
        showHideFragment(cashierFragment, hideFrag);
        hideFrag = showFrag;

    }

    public void jump2AddNewEmployee() {
        showFrag = addEmployeeFragment;
        showHideFragment(showFrag, hideFrag);
        hideFrag = showFrag;
    }

    public void jump2EditCashier(CashierBean.DataBeanX.DataBean cashierBean) {
        mCashierBean = cashierBean;
        // The edit fragment receives the cashier and starts loading its details before it becomes
        // visible.
        editEmployeeFragment.setDeleteCashierPW(cashierBean);
        editEmployeeFragment.getCashierDetail();
        showFrag = editEmployeeFragment;
        showHideFragment(showFrag, hideFrag);
        hideFrag = showFrag;
    }

    @Override
    protected String getPageName() {
        return "";
    }


    public void jump2EditName(CashierBean.DataBeanX.DataBean detailBean) {
        editNameFragment.setCashier(detailBean);
        showFrag = editNameFragment;
        showHideFragment(showFrag, hideFrag);
        hideFrag = showFrag;
    }

    @Override
    public void onBackPressedSupport() {
        if (addEmployeeFragment.isVisible()) {
            jump2Cashier();
        }
        if (editEmployeeFragment.isVisible()) {
            jump2Cashier();
        }
        if (cashierFragment.isVisible()) {
            super.onBackPressedSupport();
        }
        if (editNameFragment.isVisible()) {
            jump2EditCashier(mCashierBean);
        }
    }

    /**
     * This returns null until jump2EditCashier has run at least once.
     */
    public CashierBean.DataBeanX.DataBean getCashierBean() {
        return mCashierBean;
    }
}
