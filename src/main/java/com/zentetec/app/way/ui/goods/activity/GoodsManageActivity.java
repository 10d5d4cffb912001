/*
 * Manages goods as a tab pager of goods lists, with a search box, a group filter popup and a
 * barcode scan. Two list fragments are created, with goods types "1" and "2", but the first is
 * paged only when Constants.OPEN_MINAPP_STATUS is set. Refreshes, group changes and search text
 * are still sent to both. The groups fetched in setListeners build the popup, and picking one
 * stores its id and reloads both lists. The scan icon asks the presenter to check camera
 * permission, and the scanned code returned by ScanGoodActivity is written into the search box.
 */
package com.zentetec.app.way.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.base.SimplePagerAdapter;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.GoodsManagePresenter;
import com.zentetec.app.way.presenter.contract.GoodsManageContract;
import com.zentetec.app.way.ui.goods.adapter.RvListAdapter;
import com.zentetec.app.way.ui.goods.fragment.GoodsListFragment;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.SearchLayout;
import com.zentetec.app.way.widget.TemplateTitle;
import com.zentetec.app.way.widget.tablayout.SlidingTabLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BActivity<GoodsManagePresenter> implements GoodsManageContract.View,SearchLayout.WKTextWatcher {

    @BindView(R.id.title_goodsManage)
    TemplateTitle title_goodsManage;
    @BindView(R.id.searchLayout_goodsManage)
    SearchLayout searchLayout_goodsManage;
    @BindView(R.id.tabLayout_goodsManage)
    LinearLayout tabLayout_goodsManage;
    @BindView(R.id.tab_goodsManage)
    SlidingTabLayout tab_goodsManage;
    @BindView(R.id.vp_goodsManage)
    ViewPager vp_goodsManage;
    @BindView(R.id.groupTv_goodsManage)
    TextView groupTv_goodsManage;
    @BindView(R.id.goods_hintData_goodsManage)
    HintDataLayout goods_hintData_goodsManage;
    @BindView(R.id.ll_goodsManage)
    LinearLayout ll_goodsManage;

    /**
     * Both fragments always exist, so refresh and search can call them even when the first is not
     * in the pager.
     */
    private GoodsListFragment mGoodListFrag1 ;
    private GoodsListFragment mGoodListFrag2;

    private PopupWindow chooseGroupPw;
    /**
     * Holds the group filter sent with every refresh. It stays empty until a group is picked from
     * the popup.
     */
    private String group_id = "";

    private View.OnClickListener leftIvClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Permission checking goes through the presenter, which is given an RxPermissions
            // bound to this context.
            mPresenter.checkPermission(new RxPermissions(mContext));
        }
    };
    
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.goods_manage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    protected void initEventAndData() {
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(),mResources.getStringArray(R.array.title_goods_manage));
        List<BaseFragment>fragments = new ArrayList<>(2);
        mGoodListFrag1 = new GoodsListFragment();
        mGoodListFrag2 = new GoodsListFragment();
        Bundle bundle1 = new Bundle();
        // The goods_type argument tells the two instances apart.
        bundle1.putString("goods_type","1");
        mGoodListFrag1.setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("goods_type","2");
        mGoodListFrag2.setArguments(bundle2);
        // The tab list and the tab bar visibility in onResume both follow this flag. The flag is
        // read here only once, so the pager keeps this set of tabs for the activity's lifetime.
        if(Constants.OPEN_MINAPP_STATUS){
            fragments.add(mGoodListFrag1);
        }
        fragments.add(mGoodListFrag2);
        adapter.setFragments(fragments);
        // Keeps one neighboring page alive, which with two tabs keeps both lists loaded.
        vp_goodsManage.setOffscreenPageLimit(1);
        vp_goodsManage.setAdapter(adapter);
        tab_goodsManage.setViewPager(vp_goodsManage);
    }

    @Override
    protected void setListeners() {
        searchLayout_goodsManage.setSearchTextWatcher(this);
        searchLayout_goodsManage.setLeftIvClickListener(leftIvClickListener);
        title_goodsManage.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,ManageGroupActivity.class));
            }
        });
        // The reply arrives through setGroups, which builds chooseGroupPw. Until then the popup
        // field is null.
        mPresenter.fetchGroups();
    }

    @OnClick(R.id.addGoodTv_goodsManage)
    public void addGood(){
        startActivity(new Intent(mContext,AddGoodActivity.class));
    }

    @OnClick(R.id.groupLayout_goodsManage)
    public void chooseGroup(){
        // Anchors the popup under the group label at the label's x position, shifted 36 up.
        SystemUtil.showPopupWindow(mContext,chooseGroupPw,groupTv_goodsManage,(int) groupTv_goodsManage.getX(),-36);
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.show(title_goodsManage,msg);
    }

    @Override
    public void showNoData() {
        goods_hintData_goodsManage.setVisibility(View.VISIBLE);
    }

    public void showData() {
        goods_hintData_goodsManage.setVisibility(View.GONE);
        ll_goodsManage.setVisibility(View.VISIBLE);
    }

    @Override
    public void openCamera() {
        // Request code 310 is matched in onActivityResult. The false extra is read by
        // ScanGoodActivity.
        startActivityForResult(new Intent(mContext,ScanGoodActivity.class).putExtra("intent_data",false),310);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists every time the screen returns, for example after adding a good or
        // managing groups.
        refresh();
        tabLayout_goodsManage.setVisibility(Constants.OPEN_MINAPP_STATUS?View.VISIBLE:View.GONE);
    }

    public void refresh(){
        mGoodListFrag1.fetchGoodsByGroupId(group_id);
        mGoodListFrag2.fetchGoodsByGroupId(group_id);
    }

    @Override
    public void setGroups(final List<GroupBean.DataBean> dataBean) {
        chooseGroupPw = SystemUtil.setListPw(this, dataBean, 0, false, new RvListAdapter.OnListItemClickListener() {
            @Override
            public <T> void onClick(T t, int position) {
                // Reads from the list captured when the popup was built, so the position indexes
                // the same groups the popup shows.
                group_id = dataBean.get(position).getGroup_id();
                groupTv_goodsManage.setText(dataBean.get(position).getGroup_name());
                refresh();
                SystemUtil.dismissPw(chooseGroupPw);
            }
        });
    }

    @Override
    public void doSearch(String content) {
        mGoodListFrag1.doSearch(content);
        mGoodListFrag2.doSearch(content);
    }

    @Override
    public void noSearch() {
        mGoodListFrag1.noSearch();
        mGoodListFrag2.noSearch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful scan that carries a "code" extra. A cancelled scan or missing
        // data leaves the search box unchanged.
        if(requestCode == 310 && resultCode == RESULT_OK && data != null && data.hasExtra("code")){
            searchLayout_goodsManage.setSearchText(data.getStringExtra("code"));
        }
    }

    /**
     * These expose the search box state to other callers.
     */
    public boolean isSearchEmpty() {
        return searchLayout_goodsManage.isSearchEmpty();
    }

    public String getContent() {
        return searchLayout_goodsManage.getContent();
    }
}
