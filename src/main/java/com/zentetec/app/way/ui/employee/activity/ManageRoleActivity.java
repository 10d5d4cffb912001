/*
 * Screen that lists roles in an expandable list and offers a sliding panel for adding a role. On
 * start it reads the addStatus extra and asks the presenter for roles. The presenter answers
 * through setRoles, which builds the adapter. After an add request, resultUpdateRoles appends the
 * new role and closes the panel. When addStatus is true, tapping a role posts it on the default
 * EventBus and finishes, so another screen can receive the chosen role.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.model.bean.AddEmployeesManagerBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.ManageRolePresenter;
import com.zentetec.app.way.presenter.contract.ManageRoleContract;
import com.zentetec.app.way.ui.employee.adapter.RoleAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManageRoleActivity extends BActivity<ManageRolePresenter> implements ManageRoleContract.View {
    @BindView(R.id.title_manageRole)
    TemplateTitle title_manageRole;
    @BindView(R.id.expandableLV_manageRole)
    ExpandableListView expandableLV_manageRole;
    @BindView(R.id.slideLayer_manageRole)
    SlidingLayer slideLayer_manageRole;
    @BindView(R.id.roleNameLcv_manageRole)
    LineControllerView roleNameLcv_manageRole;
    @BindView(R.id.roleDescLcv_manageRole)
    LineControllerView roleDescLcv_manageRole;

    /**
     * The adapter shows the same list that mList refers to, so adding to mList and notifying the
     * adapter updates the view.
     */
    private RoleAdapter roleAdapter;
    private List<RoleBean> mList;
    /**
     * True when the screen was opened with the addStatus extra. It turns group taps from browsing
     * into picking a role.
     */
    private boolean addStatus;

    @Override
    protected void setListeners() {
        title_manageRole.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
        expandableLV_manageRole.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // i is the group position. It indexes mList directly because the adapter was built
                // from that list.
                if (addStatus) {
                    EventBus.getDefault().post(mList.get(i));
                    finish();
                }
                // Returning false lets the list still expand or collapse the group as usual.
                return false;
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_role;
    }

    @Override
    public void showError(String errorMsg) {
        // Dismisses the loading dialog shown by sureAddRole, so a failed add does not leave it
        // open.
        closeLoading();
        SnackbarUtil.show(rootView, errorMsg);
    }

    @Override
    public void showNoData() {
    }

    @Override
    protected void initEventAndData() {
        addStatus = getIntent().getBooleanExtra("addStatus", false);
        // Swiping is disabled, so the panel opens only through addNewRole and closes only through
        // back or a successful add.
        slideLayer_manageRole.setSlidingEnabled(false);
        expandableLV_manageRole.setGroupIndicator(null);
        mPresenter.fetchRoles();
    }

    @OnClick(R.id.addNewRoleRl_manageRole)
    public void addNewRole() {
        slideLayer_manageRole.openLayer(true);
    }

    @OnClick(R.id.confirmAddBtn_manageRole)
    public void sureAddRole() {
        // The loading dialog stays up until resultUpdateRoles or showError closes it.
        showLoading(getString(R.string.add_role_ing));
        mPresenter.addRoles(roleNameLcv_manageRole.getEditContent(), roleDescLcv_manageRole.getEditContent());
    }

    @Override
    public void setRoles(List<RoleBean> list) {
        mList = list;
        roleAdapter = new RoleAdapter(this, mList, false);
        expandableLV_manageRole.setAdapter(roleAdapter);
    }

    @Override
    public void resultUpdateRoles(AddEmployeesManagerBean addEmployeesManagerBean) {
        closeLoading();
        // The new entry takes its id from the response, and its name and description from the
        // panel's fields as they read at this moment. mList must already have been set by
        // setRoles.
        RoleBean roleBean = new RoleBean(addEmployeesManagerBean.data.id, roleNameLcv_manageRole.getEditContent(), roleDescLcv_manageRole.getEditContent());
        mList.add(roleBean);
        roleAdapter.notifyDataSetChanged();
        slideLayer_manageRole.closeLayer(true);
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open panel. Only when the panel is already closed does the activity
        // handle back normally.
        if (slideLayer_manageRole.isClosed()) {
            super.onBackPressedSupport();
        } else {
            slideLayer_manageRole.closeLayer(true);
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.role_manage);
    }
}
