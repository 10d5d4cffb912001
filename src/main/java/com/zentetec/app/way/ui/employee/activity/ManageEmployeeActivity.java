/*
 * Shows a paged, refreshable list of employees, and when an item is tapped, a sliding panel with
 * that employee's number, role, name, phone and permissions, plus a second panel for renaming.
 * When started with a true "intent_data" extra, it acts as a picker instead and returns the tapped
 * employee to the caller. All loading and saving goes through the injected presenter, which
 * answers through the view callbacks below. Those callbacks share state: list backs the adapter,
 * selectPosition picks the employee that delete and rename act on, refreshStatus decides replace
 * versus append, and isLoadingMore blocks duplicate page requests. EventBus registration in
 * initInject is paired with unregistration in onDestroy so RoleBean events can reload the list.
 */
package com.zentetec.app.way.ui.employee.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.model.bean.EmployeeDetailsBean;
import com.zentetec.app.way.model.bean.RoleBean;
import com.zentetec.app.way.presenter.ManageEmployeePresenter;
import com.zentetec.app.way.presenter.contract.ManageEmployeeContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.employee.adapter.EmployeeAdapter;
import com.zentetec.app.way.ui.goods.adapter.RvListAdapter;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.LineControllerView;
import com.zentetec.app.way.widget.MultiLineRadioGroup;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the presenter contract, it receives adapter item taps, item-view clicks from the
 * permission popup built in initEventAndData, and check changes from the permission radio group.
 */
public class ManageEmployeeActivity extends BActivity<ManageEmployeePresenter> implements ManageEmployeeContract.View, OnItemClickListener<EmployeeBean>,
        OnClickItemViewListener, MultiLineRadioGroup.OnCheckedChangedListener {

    @BindView(R.id.slideLayer_manageEmployee)
    public SlidingLayer slideLayer_manageEmployee;
    @BindView(R.id.title_slidingLayer_manageEmployee)
    TemplateTitle title_slidingLayer_manageEmployee;
    @BindView(R.id.fl_manageEmployee)
    public FrameLayout fl_manageEmployee;
    @BindView(R.id.title_manageEmployee)
    TemplateTitle title_manageEmployee;
    @BindView(R.id.nameLcv_slidingLayer)
    public LineControllerView nameLcv_slidingLayer;
    @BindView(R.id.roleLcv_slidingLayer)
    public LineControllerView roleLcv_slidingLayer;
    @BindView(R.id.numLcv_slidingLayer)
    public LineControllerView numLcv_slidingLayer;
    @BindView(R.id.hint1_manageEmployee)
    public TextView hint1_manageEmployee;
    @BindView(R.id.permissionRg_slidingLayer)
    public MultiLineRadioGroup permissionRg_slidingLayer;
    @BindView(R.id.dealPermissionLcv_slidingLayer)
    View dealPermissionLcv_slidingLayer;
    @BindView(R.id.hint2_manageEmployee)
    public TextView hint2_manageEmployee;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addTv_manageEmployee)
    TextView addTv_manageEmployee;
    @BindView(R.id.rv_manageEmployee)
    RecyclerView rv_manageEmployee;
    @BindView(R.id.srl_manageEmployee)
    SwipeRefreshLayout srl_manageEmployee;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.phoneLcv_slidingLayer)
    public LineControllerView phoneLcv_slidingLayer;
    @BindView(R.id.confirmSendCb_slidingLayer)
    public CheckBox confirmSendCb_slidingLayer;
    @BindView(R.id.etNameSlidingLayer_manageEmployee)
    public SlidingLayer etNameSlidingLayer_manageEmployee;

    @BindView(R.id.title_editName)
    public TemplateTitle title_editName;
    @BindView(R.id.editLcv_editName)
    public LineControllerView editLcv_editName;

    @BindView(R.id.hintData_manageEmployee)
    HintDataLayout hintData_manageEmployee;

    private EmployeeAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<EmployeeBean> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * Set when a page request starts and cleared only in setEmployees or showError, so scroll
     * events in between cannot start another request.
     */
    private boolean isLoadingMore;
    /**
     * When true, the next setEmployees call clears list before adding; that call resets it to
     * false.
     */
    private boolean refreshStatus = false;
    private PopupWindow chooseRolePw;
    /**
     * Tracks whether the role popup is showing with the arrow rotated up; rotateAnim and the
     * popup's dismiss listener keep it in step.
     */
    private boolean isArrowUp;
    /**
     * Last details result from the presenter, passed back on every permission change; it stays
     * null until the first details result arrives.
     */
    private EmployeeDetailsBean employeeDetailsBean;
    private PopupWindow dealPermissionPw;
    /**
     * Index into list of the employee whose panel was last opened; delete, rename and the name
     * prefill all read it.
     */
    private int selectPosition = 0;
    /**
     * True only after a details result for a user allowed to edit; it gates the deal-permission
     * popup.
     */
    private boolean updateStatus=false;

    /**
     * Picker mode: item taps return an employee instead of opening the detail panel.
     */
    private boolean isChooseStaff;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Needed for onUpdateData to receive RoleBean events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_employee;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_manageEmployee);
        // The detail panel opens only from an item tap and closes through back or the title, not
        // by swiping.
        slideLayer_manageEmployee.setSlidingEnabled(false);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new EmployeeAdapter(list);
        rv_manageEmployee.setLayoutManager(layoutManager);
        rv_manageEmployee.setAdapter(mAdapter);
        SystemUtil.setDivider(rv_manageEmployee, ManageEmployeeActivity.this, layoutManager.getOrientation(), false);

        // Passing this registers onClick(View, int) as the handler for the popup's choices.
        dealPermissionPw = SystemUtil.setCheckAllPermissionPw(ManageEmployeeActivity.this, this);

        // Defaults to false, so a plain launch shows the management screen.
        isChooseStaff = mIntent.getBooleanExtra("intent_data", false);

        // In picker mode the role-filter arrow and the more text that opens ManageRoleActivity are
        // hidden.
        title_manageEmployee.setMoreTextVisible(!isChooseStaff);
        title_manageEmployee.setArrowVisible(!isChooseStaff);

        // For userType "2" the role and permission rows, the frame and both hints are hidden, and
        // so are the arrow and more text, whatever the picker mode.
        if ("2".equals(userType)) {
            title_manageEmployee.setTitleText(R.string.delegate_employee);

            roleLcv_slidingLayer.setVisibility(View.GONE);
            permissionRg_slidingLayer.setVisibility(View.GONE);
            dealPermissionLcv_slidingLayer.setVisibility(View.GONE);

            fl_manageEmployee.setVisibility(View.GONE);
            hint1_manageEmployee.setVisibility(View.GONE);
            hint2_manageEmployee.setVisibility(View.GONE);

            title_manageEmployee.setArrowVisible(false);
            title_manageEmployee.setMoreTextVisible(false);
        }

        // With the add-cashier permission (and userType not "3"), the label changes and the more
        // text is hidden as well; picker mode below overrides the title and label.
        if ("3".equals(userType)) {
            addTv_manageEmployee.setText(getString(R.string.add_employee));
        } else if (PreferenceUtil.getInstance().getAuth_add_cashier()) {
            addTv_manageEmployee.setText(getString(R.string.add_cashier));
            title_manageEmployee.setMoreTextVisible(false);
        }

        if (isChooseStaff){
            title_manageEmployee.setTitleText(R.string.bind_staff);
            addTv_manageEmployee.setText(getString(R.string.add_cashier));
        }

        // refreshStatus is still false here, but list starts empty, so appending the first page
        // fills it.
        refresh();
    }

    @Override
    protected void setListeners() {
        title_manageEmployee.setArrowIvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isArrowUp) {
                    //箭头向上
                    rotateAnim(true);
                } else {
                    //箭头向下
                    rotateAnim(false);
                }
            }
        });
        title_manageEmployee.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ManageRoleActivity.class));
            }
        });

        srl_manageEmployee.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before requesting so setEmployees replaces the list rather than appending to
                // it.
                refreshStatus = true;
                refresh();
            }
        });
        rv_manageEmployee.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more once the last visible row is within the last two items while
                // scrolling down; with 20 items, reaching position 18 triggers it. Upward scrolls
                // never trigger it.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                if (lastItem >= mAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    loadMore();
                }
            }
        });
        title_slidingLayer_manageEmployee.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the checks means the next employee's permissions start with nothing
                // checked.
                slideLayer_manageEmployee.closeLayer(true);
                permissionRg_slidingLayer.clearChecked();
            }
        });

        dealPermissionLcv_slidingLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without editing rights the row ignores taps.
                if (updateStatus){
                    SystemUtil.showPopupWindowAlpha(mContext, dealPermissionPw, dealPermissionLcv_slidingLayer, Gravity.BOTTOM);
                }
            }
        });

        confirmSendCb_slidingLayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Sends code 8 with the new state. setChecked in resuleEmployeeDetails also fires
                // this listener when it changes the box's state.
                mPresenter.changeEmployeeDatail(employeeDetailsBean, permissionRg_slidingLayer, 8, isChecked);
            }
        });

        title_editName.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNameSlidingLayer_manageEmployee.closeLayer(true);
            }
        });
        title_editName.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a snackbar and sends nothing.
                if (!TextUtils.isEmpty(editLcv_editName.getEditContent())) {
                    // Renames the employee at selectPosition, which onItemClick set when the panel
                    // opened.
                    mPresenter.editName(list.get(selectPosition).id, editLcv_editName.getEditContent());
                } else {
                    SnackbarUtil.showShort(editLcv_editName, "请输入姓名");
                }
            }
        });

        nameLcv_slidingLayer.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the editor with the name held in list, not the name shown in the panel
                // row.
                editLcv_editName.setEditContent(list.get(selectPosition).user_name);
                etNameSlidingLayer_manageEmployee.openLayer(true);
            }
        });

        // Adapter taps now arrive in onItemClick.
        mAdapter.setListener(this);
    }

    /**
     * Picks the paging call for the current mode; picker mode passes "7" to the id-based fetch.
     */
    private void loadMore() {
        if (!isChooseStaff){
            mPresenter.getMoreEmployees();
        }else {
            mPresenter.fetchMoreEmployeesById("7");
        }
    }

    private void refresh() {
        if (!isChooseStaff){
            mPresenter.getEmployees();
        }else {
            mPresenter.fetchEmployeesById("7");
        }
    }

    /**
     * Plays the up or down arrow rotation, then shows or dismisses the role popup. The x offset is
     * half the screen width minus half of 100dp: on a 1080px screen where 100dp is 300px, that
     * gives 540 - 150 = 390.
     */
    private void rotateAnim(boolean up) {
        RotateAnimation rotateAnimationUp = (RotateAnimation) AnimationUtils.loadAnimation(mContext, up ? R.anim.rotate_anim_1 : R.anim.rotate_anim_2);
        title_manageEmployee.getArrowIv().startAnimation(rotateAnimationUp);

        if (up) {
            SystemUtil.showPopupWindow(this, chooseRolePw, title_manageEmployee, SystemUtil.getScreenWidth(this) / 2 - SystemUtil.dp2px(100) / 2, 0);
        } else {
            SystemUtil.dismissPw(chooseRolePw);
        }
        // Updated last so the next arrow tap toggles the other way.
        isArrowUp = up;
    }

    @OnClick(R.id.addTv_manageEmployee)
    public void addNewEmployee() {
        startActivity(new Intent(mContext, AddEmployeeActivity.class));
    }

    /**
     * Asks the presenter to delete the entry at selectPosition; resultDeleteEmployee removes it
     * from list on success.
     */
    @OnClick(R.id.delete_manageEmployee)
    public void deleteEmployee() {
        showLoading(getString(R.string.delete_details_ing));
        mPresenter.employeeDetailDelete(list.get(selectPosition).id);
    }

    /**
     * Clears every loading indicator and isLoadingMore so that scrolling can ask for a page again
     * after a failure.
     */
    @Override
    public void showError(String msg) {
        closeLoading();
        progressBar.setVisibility(View.GONE);
        srl_manageEmployee.setRefreshing(false);
        isLoadingMore = false;
        SnackbarUtil.show(title_manageEmployee, msg);
    }

    /**
     * setRoles hides this hint again when it first builds the role popup.
     */
    @Override
    public void showNoData() {
        hintData_manageEmployee.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the role popup only once; later calls do nothing because chooseRolePw is then
     * non-null. A tapped role sets refreshStatus and sends its index, with the role list and the
     * title view, to the presenter.
     */
    @Override
    public void setRoles(final List<RoleBean> mList, List<String> listRole) {
        if (chooseRolePw == null) {
            hintData_manageEmployee.setVisibility(View.GONE);
            chooseRolePw = SystemUtil.setListPw(this, listRole, 0, true, new RvListAdapter.OnListItemClickListener() {
                @Override
                public <T> void onClick(T t, int position) {
                    SystemUtil.dismissPw(chooseRolePw);

                    refreshStatus = true;
                    mPresenter.selectEmployeesData(position, mList, title);
                }
            });
            // Runs on every dismissal, including taps outside the popup. It hides the keyboard,
            // restores full window opacity and turns the arrow back down, so isArrowUp stays
            // accurate.
            chooseRolePw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (SystemUtil.isInputMethodOpen(mContext)) {
                        SystemUtil.hideInputMethod(mContext);
                    }

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);

                    RotateAnimation rotateAnimationUp = (RotateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim_2);
                    title_manageEmployee.getArrowIv().startAnimation(rotateAnimationUp);
                    isArrowUp = false;
                }
            });
        }
    }

    /**
     * Replaces the list on refresh and appends otherwise. For example, 20 rows plus a scrolled
     * page of 10 gives 30, but a pull-to-refresh returning 20 gives 20. It then clears the
     * indicators and both flags.
     */
    @Override
    public void setEmployees(List<EmployeeBean> mEmployeesList) {
        closeLoading();

        if (refreshStatus) {
            list.clear();
        }
        list.addAll(mEmployeesList);
        mAdapter.notifyDataSetChanged();

        progressBar.setVisibility(View.GONE);
        srl_manageEmployee.setRefreshing(false);
        isLoadingMore = false;
        refreshStatus = false;
    }

    /**
     * Always replaces the list, and leaves isLoadingMore and refreshStatus unchanged.
     */
    @Override
    public void typeEmployee(List<EmployeeBean> mEmployeesList) {
        list.clear();
        list.addAll(mEmployeesList);
        mAdapter.notifyDataSetChanged();
        srl_manageEmployee.setRefreshing(false);
    }

    /**
     * Keeps the bean even when data is empty, then returns early, leaving the panel showing the
     * previous values. Otherwise only the first entry fills the panel.
     */
    @Override
    public void resuleEmployeeDetails(EmployeeDetailsBean employeeDetailsBean) {
        closeLoading();
        this.employeeDetailsBean = employeeDetailsBean;
        if (employeeDetailsBean.data.size() == 0) {
            return;
        }

        numLcv_slidingLayer.setContent(employeeDetailsBean.data.get(0).id + "");
        roleLcv_slidingLayer.setContent(employeeDetailsBean.data.get(0).role_name);
        nameLcv_slidingLayer.setContent(employeeDetailsBean.data.get(0).user_name);
        phoneLcv_slidingLayer.setContent(employeeDetailsBean.data.get(0).user_phone);
        if (employeeDetailsBean.data.get(0).auth_bill == 1) {
            ((TextView) dealPermissionLcv_slidingLayer.findViewById(R.id.line_name)).setText(getString(R.string.deal) + "(" + getString(R.string.check_all_deal) + ")");
        }
        // If both flags are 1, the employee-self label wins because it is written second.
        if (employeeDetailsBean.data.get(0).auth_bill_single == 1) {
            ((TextView) dealPermissionLcv_slidingLayer.findViewById(R.id.line_name)).setText(getString(R.string.deal) + "(" + getString(R.string.check_employee_self) + ")");
        }
        confirmSendCb_slidingLayer.setChecked(employeeDetailsBean.data.get(0).auth_confirm_delivery == 1);

        if (employeeDetailsBean.data.size() != 0) {
            // Editing is allowed for userType "3" or with the add-cashier permission. In that case
            // the presenter builds an editable group, check changes are forwarded, and the
            // delivery checkbox accepts taps; otherwise everything is read-only.
            if (userType.equals("3") || PreferenceUtil.getInstance().getAuth_add_cashier()) {
                updateStatus=true;
                mPresenter.initMultiLineRadioGroup(permissionRg_slidingLayer, employeeDetailsBean, true);
                permissionRg_slidingLayer.setOnCheckChangedListener(this);

                confirmSendCb_slidingLayer.setClickable(true);
            } else {
                updateStatus=false;
                mPresenter.initMultiLineRadioGroup(permissionRg_slidingLayer, employeeDetailsBean, false);

                confirmSendCb_slidingLayer.setClickable(false);
            }

        }
    }

    /**
     * Removes the row at selectPosition, then closes the panel and clears the checks as the back
     * button does.
     */
    @Override
    public void resultDeleteEmployee(BaseBean baseBean) {
        closeLoading();

        list.remove(selectPosition);
        mAdapter.notifyDataSetChanged();
        slideLayer_manageEmployee.closeLayer(true);
        permissionRg_slidingLayer.clearChecked();
    }

    /**
     * Shows the new name in the panel row from the editor's text, then closes the editor.
     */
    @Override
    public void showEditResult() {
        ToastUtil.shortShow("修改姓名成功");
        nameLcv_slidingLayer.setContent(editLcv_editName.getEditContent());
        etNameSlidingLayer_manageEmployee.closeLayer(true);
    }

    /**
     * In normal mode the panel opens at once while the loading dialog waits for details. In picker
     * mode the tapped EmployeeBean goes back under "intent_data" with RESULT_OK; putExtra needs
     * EmployeeBean to remain Serializable or Parcelable.
     */
    @Override
    public void onItemClick(View view, EmployeeBean data, int position) {
        if (!isChooseStaff){
            showLoading(getString(R.string.loading));

            selectPosition = position;

            mPresenter.employeeDetail(list.get(position).id);
            slideLayer_manageEmployee.openLayer(true);
        }else {
            Intent resultIntent=new Intent();
            resultIntent.putExtra("intent_data",list.get(position));
            setResult(RESULT_OK,resultIntent);
            finish();
        }
    }

    /**
     * The checks run one after another, not as else-if: a closed detail panel means default back
     * handling, an open panel is closed and cleared, and an open name editor is closed.
     */
    @Override
    public void onBackPressedSupport() {
        if (slideLayer_manageEmployee.isClosed()) {
            super.onBackPressedSupport();
        }
        if (slideLayer_manageEmployee.isOpened()) {
            slideLayer_manageEmployee.closeLayer(true);
            permissionRg_slidingLayer.clearChecked();
        }
        if (etNameSlidingLayer_manageEmployee.isOpened()){
            etNameSlidingLayer_manageEmployee.closeLayer(true);
        }
    }

    /**
     * Position 0 selects the check-all label and code 9, position 1 the employee-self label and
     * code 10, and any other position is ignored.
     */
    @Override
    public void onClick(View v, int position) {
        switch (position) {
            case 0:
                ((TextView) dealPermissionLcv_slidingLayer.findViewById(R.id.line_name)).setText(getString(R.string.deal) + "(" + getString(R.string.check_all_deal) + ")");
                mPresenter.changeEmployeeDatail(employeeDetailsBean, permissionRg_slidingLayer, 9, true);
                break;
            case 1:
                ((TextView) dealPermissionLcv_slidingLayer.findViewById(R.id.line_name)).setText(getString(R.string.deal) + "(" + getString(R.string.check_employee_self) + ")");
                mPresenter.changeEmployeeDatail(employeeDetailsBean, permissionRg_slidingLayer, 10, true);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the group's own state value as the change code, with the current details bean.
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int state, boolean isCheck) {
        mPresenter.changeEmployeeDatail(employeeDetailsBean, permissionRg_slidingLayer, state, isCheck);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It marks a refresh so the result replaces the list, and calls
     * getEmployees whatever the picker mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(RoleBean roleBean) {
        refreshStatus = true;
        mPresenter.getEmployees();
    }

    @Override
    protected String getPageName() {
        return getString(R.string.all_employee);
    }
}
