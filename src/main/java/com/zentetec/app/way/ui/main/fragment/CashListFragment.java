/*
 * Shows a paged list of cash coupons for one state, read from the "cashes_state" argument, with
 * pull-to-refresh and loading more on scroll. A full fetch at start, on pull or when the fragment
 * is shown again is answered by showCashes, which replaces the rows. A scroll near the end calls
 * fetchMoreCashCoupon, answered by showMoreCashes, which appends. isLoadingMore is set before each
 * load-more request and cleared by every presenter callback, so only one load-more runs at a time.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.presenter.CashListPresenter;
import com.zentetec.app.way.presenter.contract.CashListContract;
import com.zentetec.app.way.ui.main.adapter.CashCouponListAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;

import java.util.ArrayList;
import java.util.List;

public class CashListFragment extends BaseFragment<CashListPresenter> implements CashListContract.View{

    @BindView(R.id.srl_cashList)
    SwipeRefreshLayout srl_cashList;
    @BindView(R.id.rv_cashList)
    RecyclerView rv_cashList;
    @BindView(R.id.hintData_cashList)
    HintDataLayout hintData_cashList;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Read once from the arguments and passed to the adapter and to every fetch.
     */
    private int cashState;
    private CashCouponListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * True from a load-more request until any presenter callback clears it.
     */
    private boolean isLoadingMore;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_cash_list;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_cashList);
        // A Bundle without the "cashes_state" key gives 0 from getInt.
        cashState = getArguments().getInt("cashes_state");
        // The adapter starts empty; rows arrive through showCashes and showMoreCashes.
        mAdapter = new CashCouponListAdapter(new ArrayList<CashCouponBean.DataBean>(), cashState);
        mLayoutManager = new LinearLayoutManager(mContext);
        // The divider follows the layout manager's orientation, vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, mLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.line_divider_large));
        rv_cashList.addItemDecoration(dividerItemDecoration);
        rv_cashList.setLayoutManager(mLayoutManager);
        rv_cashList.setAdapter(mAdapter);
    }

    @Override
    protected void setListeners() {
        srl_cashList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks again for the first load rather than the next page.
                mPresenter.fetchCashCoupon(cashState);
            }
        });
        rv_cashList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loading more starts when the last visible position reaches the second-to-last
                // item while scrolling down. For example, with 20 rows, position 18 triggers it.
                // dy > 0 rules out upward scrolls and calls that carry no vertical movement.
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                if (lastItem >= mAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    mPresenter.fetchMoreCashCoupon(cashState);
                }
            }
        });
        // The first fetch runs after the listeners are in place, so its answer finds them set.
        mPresenter.fetchCashCoupon(cashState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses the same full fetch as pull-to-refresh.
        if (!hidden) // 显示页面时刷新优惠券列表
            mPresenter.fetchCashCoupon(cashState);
    }

    @Override
    public void showError(String msg) {
        // Clears the guard so a later scroll can retry; the rows already shown stay.
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        SystemUtil.stopRefresh(srl_cashList);
        SnackbarUtil.show(srl_cashList, msg);
    }

    @Override
    public void showNoData() {
        // Shows the empty hint only; rows already in the adapter are left as they are.
        refreshUI(false);
    }

    @Override
    public void showCashes(List<CashCouponBean.DataBean> mList) {
        // Clear then add replaces the contents with the first page.
        mAdapter.clearDatas();
        mAdapter.addDatas(mList);
        refreshUI(true);
    }

    @Override
    public void showMoreCashes(List<CashCouponBean.DataBean> mList) {
        // Appends, and the hint is hidden even when mList is empty.
        mAdapter.addDatas(mList);
        refreshUI(true);
    }

    /**
     * Common end for every presenter answer except an error: it resets the guard, hides both
     * progress indicators and toggles the empty hint.
     */
    private void refreshUI(boolean hasData) {
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        SystemUtil.stopRefresh(srl_cashList);
        hintData_cashList.setVisibility(!hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getPageName() {
        return "优惠券列表";
    }
    
}
