/*
 * Drives a screen that lists goods groups and lets the user add, rename and delete groups, and
 * pick goods inside one group to move them elsewhere. Results come in through the
 * ManageGroupContract.View callbacks (setGroups, setAddGroup, setGroupGoodies, setDeleteResult,
 * showNoData, showError), and each one reshapes which controls are visible. A SlidingLayer shows
 * the goods of the tapped group. Whether that layer is closed or opened decides what the bottom
 * button, the delete button and the check-all toggle act on. Two popups, one for naming a new
 * group and one for confirming a deletion, are built once and reused. restoreUI clears the check
 * state of both adapters and the shared isCheck flag.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.ManageGroupPresenter;
import com.zentetec.app.way.presenter.contract.ManageGroupContract;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;
import com.zentetec.app.way.ui.goods.activity.ManageGroupActivity;
import com.zentetec.app.way.ui.goods.adapter.GoodsManageAdapter;
import com.zentetec.app.way.ui.goods.adapter.GroupAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.utils.ToastUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.SlidingLayer;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组
 */

public class ManageGroupFragment extends BaseFragment<ManageGroupPresenter> implements ManageGroupContract.View,
        GroupAdapter.OnGroupItemClickListener, View.OnClickListener
            , SlidingLayer.OnInteractListener,GoodsManageAdapter.OnGoodItemClickListener{
    @BindView(R.id.title_manageGroup)
    TemplateTitle title_manageGroup;
    @BindView(R.id.hintData_manageGroup)
    HintDataLayout hintData_manageGroup;
    @BindView(R.id.groupLl_manageGroup)
    LinearLayout groupLl_manageGroup;
    @BindView(R.id.addNewGroupTv_manageGroup)
    TextView addNewGroupTv_manageGroup;
    @BindView(R.id.goodiesNumTv_slidingLayer)
    TextView goodiesNumTv_slidingLayer;
    @BindView(R.id.rv_manageGroup)
    RecyclerView rv_manageGroup;
    @BindView(R.id.rv_slidingLayer)
    RecyclerView rv_slidingLayer;
    @BindView(R.id.slideLayer_manageGroup)
    SlidingLayer slideLayer_manageGroup;
    @BindView(R.id.ll_manageGroup)
    LinearLayout ll_manageGroup;
    @BindView(R.id.cbTv_manageGroup)
    TextView cbTv_manageGroup;
    @BindView(R.id.deleteTv_manageGroup)
    TextView deleteTv_manageGroup;
    /**
     * Group list adapter; it also reports edit mode, the checked items and check-all changes back
     * to this fragment.
     */
    private GroupAdapter mGroupAdapter;

    /**
     * Built once by setNewGroupPW; closed after a successful input, on any error and whenever a
     * new group list arrives.
     */
    private PopupWindow newGroupPW;
    /**
     * Built once by setDeleteGroupPW; closed by setDeleteResult, setGroups or showError, not by
     * its own confirm click.
     */
    private PopupWindow deletePW;
    private String groupName;
    /**
     * Adapter for the goods of the group opened in the sliding layer; it starts with an empty list
     * and with checking off.
     */
    private GoodsManageAdapter mGroupGoodiesAdapter;
    /**
     * One check-all flag for whichever list is active. cbTvClickListener flips it, setCbState
     * copies it from adapter callbacks, and restoreUI clears it.
     */
    private boolean isCheck;
    /**
     * Shown to the left of cbTv_manageGroup. Their bounds are set in initEventAndData because
     * setCompoundDrawables draws them at the bounds they already carry.
     */
    private Drawable checkDrawable;
    private Drawable uncheckDrawable;

    @Override
    protected String getPageName() {
        return getString(R.string.group);
    }

    /**
     * Closes both popups as well as showing the message, so a failed add or delete does not leave
     * its dialog on screen.
     */
    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_manageGroup,msg);
        SystemUtil.dismissPw(newGroupPW);
        SystemUtil.dismissPw(deletePW);
    }

    @Override
    public void showNoData() {
        refreshUI(true);
    }

    /**
     * Switches between the empty hint with its add button and the group list. With noData false it
     * only shows the list and leaves the bottom bar and the adapter contents as they are.
     */
    private void refreshUI(boolean noData){
        hintData_manageGroup.setVisibility(noData?View.VISIBLE:View.GONE);
        addNewGroupTv_manageGroup.setVisibility(noData?View.VISIBLE:View.GONE);
        groupLl_manageGroup.setVisibility(noData?View.GONE:View.VISIBLE);
        if (noData){
            //没有数据隐藏底部编辑删除布局，清空数据
            ll_manageGroup.setVisibility(View.GONE);
            mGroupAdapter.clear();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_manage_group;
    }

    /**
     * The drawables get bounds before their first use, and both popups exist before the first
     * fetch, whose result handlers dismiss them.
     */
    @Override
    protected void initEventAndData() {
        title_manageGroup.setMoreTextVisible(false);
        mGroupAdapter = new GroupAdapter();
        mGroupGoodiesAdapter = new GoodsManageAdapter(new ArrayList<GoodsManageBean.DataBeanX.DataBean>(), false);
        // One decoration instance is added to both lists.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_divider));
        rv_manageGroup.setLayoutManager(new LinearLayoutManager(mContext));
        rv_slidingLayer.setLayoutManager(new LinearLayoutManager(mContext));
        rv_manageGroup.addItemDecoration(dividerItemDecoration);
        rv_slidingLayer.addItemDecoration(dividerItemDecoration);
        rv_manageGroup.setAdapter(mGroupAdapter);
        rv_slidingLayer.setAdapter(mGroupGoodiesAdapter);

        checkDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_check);
        uncheckDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_uncheck);
        checkDrawable.setBounds(0,0,checkDrawable.getIntrinsicWidth(),checkDrawable.getIntrinsicHeight());
        uncheckDrawable.setBounds(0,0,uncheckDrawable.getIntrinsicWidth(),uncheckDrawable.getIntrinsicHeight());
        cbTv_manageGroup.setCompoundDrawables(uncheckDrawable, null, null, null);
        setNewGroupPW();
        setDeleteGroupPW();


        mPresenter.fetchGroups();
    }

    @Override
    protected void setListeners() {
        mGroupAdapter.setOnGroupItemClickListener(this);
        mGroupGoodiesAdapter.setItemClickListener(this);
        title_manageGroup.setMoreTextAction(this);
        // Touch sliding is off, so the layer opens only from onGroupItemClick and closes only from
        // setGroups and onBackPressedSupport.
        slideLayer_manageGroup.setSlidingEnabled(false);
        slideLayer_manageGroup.setOnInteractListener(this);
        cbTv_manageGroup.setOnClickListener(cbTvClickListener);
    }

    /**
     * Refetches the groups each time the fragment is shown again, so changes made on another
     * screen appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            mPresenter.fetchGroups();
    }

    /**
     * Returns to the plain list view: both popups closed, bottom bar hidden, layer closed and all
     * checks cleared.
     */
    @Override
    public void setGroups(List<GroupBean.DataBean> groups) {
        refreshUI(false);
        mGroupAdapter.updateList(groups);
        SystemUtil.dismissPw(deletePW);
        SystemUtil.dismissPw(newGroupPW);
        ll_manageGroup.setVisibility(View.GONE);
        slideLayer_manageGroup.closeLayer(true);
        restoreUI();
    }

    /**
     * The bottom button has three roles, chosen by state. With the layer closed and no name
     * editing, it opens the new-group popup. With the layer closed while editing, it saves: every
     * group must have a non-empty name, so names "A" and "" stop at the second one with an error
     * and send nothing, and an empty or null list sends nothing either. With the layer open, it
     * turns on goods checking and shows the bottom bar.
     */
    @OnClick(R.id.addNewGroupTv_manageGroup)
    public void addNewGroup() {
        if (slideLayer_manageGroup.isClosed() && !mGroupAdapter.isEdit()) {
            SystemUtil.showPopupWindowAlpha(mActivity, newGroupPW, title_manageGroup, Gravity.CENTER);
        } else if (slideLayer_manageGroup.isClosed() && mGroupAdapter.isEdit()){
            List<GroupBean.DataBean> mList = mGroupAdapter.getDatas();
            if (mList!=null&&mList.size()>0){
                for (GroupBean.DataBean v:mList){
                    if (TextUtils.isEmpty(v.getGroup_name())){
                        showError("请输入分组名");
                        return;
                    }
                }
                mPresenter.refactorGroup(mGroupAdapter.getDatas());
            }
        }  else if (slideLayer_manageGroup.isOpened()){
            mGroupGoodiesAdapter.setCanCheck(true);
            ll_manageGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the bottom button into Save, which addNewGroup treats as the editing branch, and shows
     * the title's right-side text that onClick uses to leave editing.
     */
    @OnClick(R.id.editGroupTv_manageGroup)
    public void editGroup() {
        addNewGroupTv_manageGroup.setVisibility(View.VISIBLE);
        addNewGroupTv_manageGroup.setText(R.string.save);
        mGroupAdapter.setEditName(true);
        title_manageGroup.setMoreTextVisible(true);
    }

    /**
     * Enters group selection mode; deleteGroups then acts on the checked groups.
     */
    @OnClick(R.id.deleteGroupTv_manageGroup)
    public void deleteGroup() {
        ll_manageGroup.setVisibility(View.VISIBLE);
        mGroupAdapter.setCanCheck(true);
        title_manageGroup.setMoreTextVisible(true);
    }

    @OnClick(R.id.newGroupTv_manageGroup)
    public void newGroup() {
        SystemUtil.showPopupWindowAlpha(mActivity, newGroupPW, title_manageGroup, Gravity.CENTER);
    }

    /**
     * With the layer closed, the confirmation popup opens only when at least one group is checked.
     * With the layer open, the checked goods ids are joined with commas, so ids 5, 8 and 13 give
     * "5,8,13", and passed to the host activity, which must be a ManageGroupActivity for the cast
     * to succeed.
     */
    @OnClick(R.id.deleteTv_manageGroup)
    public void deleteGroups(){
        if (slideLayer_manageGroup.isClosed()){
            if (mGroupAdapter.getCheckList().size() > 0)
                SystemUtil.showPopupWindowAlpha(mActivity, deletePW, deleteTv_manageGroup, Gravity.CENTER);
            else
                showError("请选择分组");
        }else {
            if (mGroupGoodiesAdapter.getCheckList().size() > 0){
                StringBuilder good_id_str = new StringBuilder("");
                List<GoodsManageBean.DataBeanX.DataBean> mCheckGroupGoodies = mGroupGoodiesAdapter.getCheckList();
                for (int i = 0; i < mCheckGroupGoodies.size(); i++) {
                    GoodsManageBean.DataBeanX.DataBean good = mCheckGroupGoodies.get(i);
                    // A comma follows every id except the last, so the string has no trailing
                    // separator.
                    if (i<mCheckGroupGoodies.size()-1){
                        good_id_str.append(good.getGoods_id()).append(",");
                    }else {
                        good_id_str.append(good.getGoods_id());
                    }
                }
             ((ManageGroupActivity)mActivity).showChooseGroupFrag(good_id_str.toString());
            }else
                showError("请选择商品");
        }
    }

    /**
     * 添加新分组，刷新分组列表
     */
    @Override
    public void setAddGroup(GroupBean.DataBean bean) {
        // refreshUI(false) runs first so the first group added from the empty state makes the list
        // visible.
        refreshUI(false);
        mGroupAdapter.addItem(bean);
    }

    /**
     * The popup passes the typed text. Non-empty text is kept in groupName, sent to addGroup, and
     * the popup closes. Empty text only shows a toast, and the popup stays open.
     */
    private void setNewGroupPW() {
        newGroupPW = SystemUtil.setNewGroupPW(mActivity, new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    groupName=data;
                    mPresenter.addGroup(data);
                    SystemUtil.dismissPw(newGroupPW);
                } else
                    ToastUtil.show(R.string.input_group);
            }
        });
    }

    private void setDeleteGroupPW() {
        deletePW = SystemUtil.setDeleteGoodPw(mActivity, R.string.confirm_delete_group,
                R.string.delete, new OnClickItemViewListener() {
                    @Override
                    public void onClick(View v, int position) {
                        // Only position 1 starts a deletion. The checked group ids are joined with
                        // commas in the same way as in deleteGroups.
                        if (position == 1) {
                            List<GroupBean.DataBean> checkList = mGroupAdapter.getCheckList();
                            StringBuilder groupIds = new StringBuilder("");
                            for (int i = 0; i < checkList.size(); i++) {
                                GroupBean.DataBean bean = checkList.get(i);
                                if (i<checkList.size()-1)
                                    groupIds.append(bean.getGroup_id()).append(",");
                                else
                                    groupIds.append(bean.getGroup_id());
                            }
                            mPresenter.deleteGroups(groupIds.toString());
                        }
                    }
                });
    }

    /**
     * 标题栏右侧文字的点击事件，退出编辑状态并恢复界面
     */
    @Override
    public void onClick(View v) {
        // Also reached from the back key through performClickMoreText. It leaves name editing,
        // restores the add label and clears every check.
        title_manageGroup.setMoreTextVisible(false);
        addNewGroupTv_manageGroup.setVisibility(View.GONE);
        ll_manageGroup.setVisibility(View.GONE);
        groupLl_manageGroup.setVisibility(View.VISIBLE);
        addNewGroupTv_manageGroup.setText(R.string.add_new_group);
        mGroupAdapter.setEditName(false);
        restoreUI();
    }

    @Override
    public void setGroupGoodies(List<GoodsManageBean.DataBeanX.DataBean> groupGoodies) {
        mGroupGoodiesAdapter.updateList(groupGoodies);
    }

    /**
     * Hides the bottom bar and the title's right-side text and clears the checks; the list
     * contents are left for a later fetch to refresh.
     */
    @Override
    public void setDeleteResult() {
        SystemUtil.dismissPw(deletePW);
        title_manageGroup.setMoreTextVisible(false);
        ll_manageGroup.setVisibility(View.GONE);
        addNewGroupTv_manageGroup.setVisibility(View.VISIBLE);
        restoreUI();
    }

    /*SlidingLayer*/
    @Override
    public void onOpen() {
        // While the layer is open, the bottom button shows the regroup label and addNewGroup takes
        // its opened branch.
        title_manageGroup.setMoreTextVisible(false);
        addNewGroupTv_manageGroup.setVisibility(View.VISIBLE);
        addNewGroupTv_manageGroup.setText(R.string.refactor_group);
        deleteTv_manageGroup.setText(R.string.refactor_group);

    }

    @Override
    public void onShowPreview() {

    }

    @Override
    public void onClose() {
        // Undoes onOpen's labels and puts back the screen title that onGroupItemClick replaced
        // with the group name.
        addNewGroupTv_manageGroup.setVisibility(View.GONE);
        addNewGroupTv_manageGroup.setText(R.string.add_new_group);
        title_manageGroup.setTitleText(R.string.group);
        deleteTv_manageGroup.setText(R.string.delete);
    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onPreviewShowed() {

    }

    @Override
    public void onClosed() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Checks are cleared first on every back press. Then an open layer is closed, or else
        // editing is left through the title text. Only when neither applies does the default back
        // handling run.
        restoreUI();
        if (slideLayer_manageGroup.isOpened()){
            ll_manageGroup.setVisibility(View.GONE);
            slideLayer_manageGroup.closeLayer(true);
            return true;
        }else if (title_manageGroup.getMoreTextVisible()){
            title_manageGroup.performClickMoreText();
            return true;
        }else
        return super.onBackPressedSupport();
    }

    /**
     * Leaves both lists unchecked and not checkable, and matches the toggle icon and isCheck to
     * that state.
     */
    private void restoreUI(){
        mGroupAdapter.setCheckAll(false);
        mGroupAdapter.setCanCheck(false);
        mGroupGoodiesAdapter.setCheckAll(false);
        mGroupGoodiesAdapter.setCanCheck(false);
        cbTv_manageGroup.setCompoundDrawables(uncheckDrawable, null, null, null);
        isCheck = false;
    }
    @Override
    public void onGroupItemClick(GroupBean.DataBean valueBean) {
        // goods_number is a string and must parse as an integer. "3" opens the layer titled with
        // the group name and fetches its goods; "0" only shows an error.
        if (Integer.parseInt(valueBean.getGoods_number())>0){
            slideLayer_manageGroup.openLayer(true);
            goodiesNumTv_slidingLayer.setText(getString(R.string.has_s_goodies,valueBean.getGoods_number()));
            title_manageGroup.setTitleText(valueBean.getGroup_name());
            mPresenter.fetchGroupGoodies(valueBean.getGroup_id());
        }else {
            showError("分组下无商品");
        }

    }

    @Override
    public void onGroupCheckAll(boolean b) {
        // The adapter reports a check-all change, and the icon and isCheck follow it so the next
        // toggle starts from the right state.
        setCbState(b);
    }

    @Override
    public void onGoodItemClick(GoodsManageBean.DataBeanX.DataBean valueBean) {

    }

    @Override
    public void onGoodCheckAll(boolean b) {
        setCbState(b);
    }

    private void setCbState(boolean b){
        // The icon and isCheck always change together here, so the icon shows the state the toggle
        // will flip.
        cbTv_manageGroup.setCompoundDrawables(b? checkDrawable: uncheckDrawable, null, null, null);
        isCheck = b;
    }
    @Override
    public void onGoodEdit(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {

    }

    @Override
    public void onGoodPutIn(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {

    }

    @Override
    public void onGoodDelete(GoodsManageBean.DataBeanX.DataBean valueBean, int adapterPosition) {

    }

    /**
     * Flips isCheck and applies it to the group list while the layer is closed, or to the goods
     * list while it is open. The icon itself is not changed here.
     */
    private View.OnClickListener cbTvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isCheck = !isCheck;
            if (slideLayer_manageGroup.isClosed()) {
                mGroupAdapter.setCheckAll(isCheck);
            } else {
                mGroupGoodiesAdapter.setCheckAll(isCheck);
            }

        }
    };

}
