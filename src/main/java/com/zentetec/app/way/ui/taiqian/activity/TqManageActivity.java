/*
 * Shows the table cards in a swipe-refreshable RecyclerView, loading data through
 * TqManagePresenter and getting the results back through the TqManageContract.View callbacks. A
 * full fetch runs on every onResume and on each pull-to-refresh, and showTq replaces the adapter's
 * data with it. Scrolling down near the end calls fetchMoreTq, and showMoreTq appends that result.
 * showTq, showMoreTq, showNoData and showError each hide the progress bar and clear isLoadingMore,
 * which lets the scroll trigger fire again. The title bar's more text opens an add popup, and
 * tapping a row opens AddTqActivity with that row's data.
 */
package com.zentetec.app.way.ui.taiqian.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.presenter.TqManagePresenter;
import com.zentetec.app.way.presenter.contract.TqManageContract;
import com.zentetec.app.way.ui.goods.adapter.RvListAdapter;
import com.zentetec.app.way.ui.main.activity.Scan2LoginActivity;
import com.zentetec.app.way.ui.taiqian.adapter.TqManageAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 台签管理
 */
public class TqManageActivity extends BActivity<TqManagePresenter> implements TqManageContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener<CardListsBean.DataBean> {

    private List<CardListsBean.DataBean> mList = new ArrayList<>();
    private TqManageAdapter mTqManageAdapter;//台签管理适配器
    private LinearLayoutManager layoutManager;
    private PopupWindow addTqPw;
    /**
     * Set when a load-more request starts and cleared in refreshUI and showError, so at most one such
     * request is open at a time.
     */
    private boolean isLoadingMore;

    @BindView(R.id.title_tqManage)
    TemplateTitle title_tqManage;//应用标题栏
    @BindView(R.id.rv_tqManage)
    RecyclerView rv_tqManage;//台签管理列表
    @BindView(R.id.progressBar)
    ProgressBar progressBar;//加载更多控件
    @BindView(R.id.hintData_tqManage)
    HintDataLayout hintData_tqManage;//无数据提示控件
    @BindView(R.id.srl_tqManage)
    SwipeRefreshLayout srl_tqManage;//刷新控件

    @Override
    public void showError(String msg) {
        progressBar.setVisibility(View.GONE);
        isLoadingMore = false;
        SnackbarUtil.show(title_tqManage, msg);
    }

    @Override
    public void showNoData() {
        refreshUI(false);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tq_manage;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_tqManage);
        // The adapter starts out holding mList, but showTq later hands it the presenter's list in
        // place of this one.
        mTqManageAdapter = new TqManageAdapter(mList);
        layoutManager = new LinearLayoutManager(this);
        rv_tqManage.setLayoutManager(layoutManager);
        rv_tqManage.setAdapter(mTqManageAdapter);
        setAddTqPW();
        SystemUtil.setDivider(rv_tqManage, this, layoutManager.getOrientation(), false);//设置分隔线
    }

    /**
     * 设置添加台签到弹窗
     */
    private void setAddTqPW() {
        final List<GroupBean.DataBean> list = new ArrayList<>();
        list.add(new GroupBean.DataBean("0", "扫码添加"));
        // The scan option is always present, and the manual option is added only when userType
        // equals "3". Entry order matters because the click handler switches on the position, not
        // on the item's id.
        if ("3".equals(userType)) list.add(new GroupBean.DataBean("1", "手动添加"));
        // The popup height is 50dp per entry: 100dp when the manual option is present and 50dp
        // otherwise.
        addTqPw = SystemUtil.setListPw(this, list, SystemUtil.dp2px(list.size() > 1 ? 100.0F : 50.0F), false,
                new RvListAdapter.OnListItemClickListener() {
                    @Override
                    public <T> void onClick(T item, int position) {
                        // The popup is dismissed before the next screen starts. A position other
                        // than 0 or 1 only dismisses it.
                        SystemUtil.dismissPw(addTqPw);
                        switch (position) {
                            case 0://扫码添加
                                startActivity(new Intent(mContext, Scan2LoginActivity.class));
                                break;
                            case 1://手动添加
                                startActivity(new Intent(mContext, AddTqActivity.class));
                                break;
                        }
                    }
                });
    }

    @Override
    protected void setListeners() {
        title_tqManage.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.showPopupWindow(mContext, addTqPw, title_tqManage.getMoreTextView(), (int) title_tqManage.getMoreTextView().getX(), 0);
            }
        });
        rv_tqManage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // This fires when the last visible row is within the final two items. For example,
                // with 20 items it needs lastItem >= 18. dy > 0 limits it to downward scrolls, and
                // isLoadingMore stops repeat requests until a callback resets it.
                if (lastItem >= (mTqManageAdapter.getItemCount() - 2) && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    mPresenter.fetchMoreTq();
                }
            }
        });
        mTqManageAdapter.setItemClickListener(this);
        srl_tqManage.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than only at creation makes the list reload after returning
        // from AddTqActivity or the scan screen.
        mPresenter.fetchTq();//获取台签管理列表
    }

    @Override
    protected String getPageName() {
        return "台签管理";
    }

    @Override
    public void onRefresh() {
        mPresenter.fetchTq();//获取台签管理列表
    }

    @Override
    public void onItemClick(View view, CardListsBean.DataBean data, int position) {
        startActivity(new Intent(this, AddTqActivity.class).putExtra("intent_data", data));
    }

    @Override
    public void showTq(List<CardListsBean.DataBean> list) {
        mTqManageAdapter.setDatas(list);
        refreshUI(true);
    }

    /**
     * 刷新UI
     */
    private void refreshUI(boolean hasData) {
        SystemUtil.stopRefresh(srl_tqManage);
        progressBar.setVisibility(View.GONE);
        // The no-data hint is shown only when hasData is false, which only showNoData passes.
        hintData_tqManage.setVisibility(hasData ? View.GONE : View.VISIBLE);
        isLoadingMore = false;
    }

    @Override
    public void showMoreTq(List<CardListsBean.DataBean> list) {
        // The page is appended only when its first item has a non-empty id. refreshUI(true) runs
        // in either case, so the hint stays hidden and loading-more is cleared.
        if (!Strings.isNullOrEmpty(list.get(0).getId())) mTqManageAdapter.addDatas(list);
        refreshUI(true);
    }
}
