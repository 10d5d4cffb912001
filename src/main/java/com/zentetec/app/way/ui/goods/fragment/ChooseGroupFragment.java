/*
 * Lets the user pick a goods group from a list fetched by the presenter, or create a new group
 * through a popup, then hands the choice back in one of two modes. setRefactor picks the mode. In
 * refactor mode, the title's more-text action asks the presenter to move the goods in good_id_str
 * to the checked group, and back returns to the manage-group screen. Otherwise the checked group
 * goes to AddGoodActivity's add-good screen. The more-text action stays hidden until setGroups or
 * setAddGroup shows a list, and showNoData hides it again.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.ChooseGroupPresenter;
import com.zentetec.app.way.presenter.contract.ChooseGroupContract;
import com.zentetec.app.way.ui.goods.activity.AddGoodActivity;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity;
import com.zentetec.app.way.ui.goods.adapter.ChooseGroupAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupFragment extends BaseFragment<ChooseGroupPresenter> implements ChooseGroupContract.View {
    @BindView(R.id.title_chooseGroup)
    TemplateTitle title_chooseGroup;
    @BindView(R.id.rv_chooseGroup)
    RecyclerView rv_chooseGroup;
    @BindView(R.id.addGroupRl_chooseGroup)
    RelativeLayout addGroupRl_chooseGroup;
    @BindView(R.id.hintData_chooseGroup)
    HintDataLayout hintData_chooseGroup;
    private ChooseGroupAdapter mChooseGroupAdapter;
    private PopupWindow newGroupPW;

    /**
     * Set through setRefactor; it decides which activity type mActivity is cast to on back and on
     * confirm.
     */
    private boolean isFromRefactorGroup;
    private String good_id_str;

    @Override
    protected String getPageName() {
        return getString(R.string.chooseGroup);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_choose_group;
    }

    @Override
    protected void initEventAndData() {
        title_chooseGroup.setMoreTextVisible(false);
        // Starts empty; setGroups fills it once the presenter answers fetchGroups.
        mChooseGroupAdapter = new ChooseGroupAdapter(new ArrayList<GroupBean.DataBean>());
        //recyclerview分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_divider));

        rv_chooseGroup.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_chooseGroup.addItemDecoration(itemDecoration);
        rv_chooseGroup.setAdapter(mChooseGroupAdapter);
        // The popup is built before fetchGroups, so it exists by the time a group list arrives.
        setNewGroupPW();
        mPresenter.fetchGroups();
    }

    @Override
    protected void setListeners() {
        title_chooseGroup.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title back: refactor mode returns to the manage screen; add mode returns to the
                // add-good screen, passing the checked group when there is one.
                if (isFromRefactorGroup) {
                    jump2ManageGroupFrag();
                } else {
                    GroupBean.DataBean mCheckGroupBean = mChooseGroupAdapter.getCheckBean();
                    if (mCheckGroupBean != null) {
                        ((AddGoodActivity) mActivity).showAddGoodFrag(mCheckGroupBean);
                    } else {
                        ((AddGoodActivity) mActivity).showAddGoodFrag();
                    }
                }
            }
        });
        title_chooseGroup.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFromRefactorGroup) {
                    GroupBean.DataBean mCheckGroupBean = mChooseGroupAdapter.getCheckBean();
                    if (mCheckGroupBean != null) {
                        // Sends the move only when a group is checked; jump2ManageGroup is the
                        // view callback for returning to the manage screen afterwards.
                        mPresenter.refactorGroupGoodies(good_id_str, mCheckGroupBean.getGroup_id());
                    } else {
                        // With no checked group, nothing is sent and a snackbar asks for one.
                        showError("请选择分组");
                    }
                } else {
                    if (mChooseGroupAdapter.getCheckBean() != null) {
                        ((AddGoodActivity) mActivity).showAddGoodFrag(mChooseGroupAdapter.getCheckBean());
                    } else {
                        showError("请选择分组");
                    }
                }

            }
        });
    }

    @OnClick(R.id.addGroupRl_chooseGroup)
    public void showAddGroupPw() {
        SystemUtil.showPopupWindowAlpha(mActivity, newGroupPW, addGroupRl_chooseGroup, Gravity.CENTER);
    }

    private void setNewGroupPW() {
        newGroupPW = SystemUtil.setNewGroupPW(mActivity, new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position) {
                // Empty text keeps the popup open with a toast; otherwise the popup closes as soon
                // as addGroup is requested.
                if (!TextUtils.isEmpty(data)) {
                    mPresenter.addGroup(data);
                    SystemUtil.dismissPw(newGroupPW);
                } else {
                    ToastUtil.show(R.string.input_group);
                }
            }
        });
    }

    @Override
    public void setGroups(List<GroupBean.DataBean> groups) {
        mChooseGroupAdapter.updateList(groups);
        hintData_chooseGroup.setVisibility(View.GONE);
        if (!title_chooseGroup.getMoreTextVisible()) {
            title_chooseGroup.setMoreTextVisible(true);
        }
    }

    @Override
    public void setAddGroup(GroupBean.DataBean groupBean) {
        mChooseGroupAdapter.addItem(groupBean);
        // The new group is appended to the list, and dismissPw is called here as well as right
        // after the request.
        SystemUtil.dismissPw(newGroupPW);
        hintData_chooseGroup.setVisibility(View.GONE);
        if (!title_chooseGroup.getMoreTextVisible()) {
            title_chooseGroup.setMoreTextVisible(true);
        }
    }

    @Override
    public void jump2ManageGroup() {
        jump2ManageGroupFrag();
    }

    /**
     * 设置是否编辑分组
     */
    public void setRefactor(boolean fromRefactor, String good_Id_str) {
        isFromRefactorGroup = fromRefactor;
        good_id_str = good_Id_str;
    }

    @Override
    public boolean onBackPressedSupport() {
        // System back behaves like title back only in refactor mode, where it is consumed after
        // jumping to the manage screen; otherwise the base class decides.
        if (!isFromRefactorGroup) {
            return super.onBackPressedSupport();
        } else {
            jump2ManageGroupFrag();
            return true;
        }
    }

    /**
     * Assumes the host is ManageGroupActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void jump2ManageGroupFrag() {
        ((ManageGroupActivity) mActivity).showManageGroupFrag();
    }

    @Override
    public void showError(String msg) {
        // Errors appear as a snackbar anchored on the title bar.
        SnackbarUtil.show(title_chooseGroup, msg);
    }

    @Override
    public void showNoData() {
        // With no groups, the hint shows and the more-text action hides, so nothing can be
        // confirmed.
        hintData_chooseGroup.setVisibility(View.VISIBLE);
        title_chooseGroup.setMoreTextVisible(false);
    }
}
