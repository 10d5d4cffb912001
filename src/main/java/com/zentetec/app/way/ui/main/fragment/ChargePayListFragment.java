/*
 * Shows a page-numbered list of charge or payment records, with pull-to-refresh and load-more on
 * scroll. The "charge_pay_type" argument picks which kind. Every request sends the current page
 * and the type, as a string, to ChargePayPresenter. showDatas receives each page. An empty first
 * page shows the hint layout instead of the list. Any other page is added to the list, replacing
 * it on page 1, and the page counter then advances. onRefresh resets the counter to 1 before
 * fetching.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.ChargePayBean;
import com.zentetec.app.way.presenter.ChargePayPresenter;
import com.zentetec.app.way.presenter.contract.ChargePayContract;
import com.zentetec.app.way.ui.main.adapter.ChargePayListAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;

import java.util.ArrayList;
import java.util.List;

public class ChargePayListFragment extends BaseFragment<ChargePayPresenter> implements ChargePayContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_chargePayList)
    SwipeRefreshLayout srl_chargePayList;
    @BindView(R.id.rv_chargePayList)
    RecyclerView rv_chargePayList;
    @BindView(R.id.hintData_chargePayList)
    HintDataLayout hintData_chargePayList;
    @BindView(R.id.show_progress_bar)
    public ProgressBar progressBar;

    private LinearLayoutManager mLayoutManager;
    private ChargePayListAdapter mAdapter;
    private boolean isLoadingMore;
    /**
     * Type code read from the fragment arguments. It goes to the adapter and, as a decimal string,
     * to every fetch.
     */
    private int chargePayState;

    private ArrayList<ChargePayBean> mList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. showDatas increments it after each page it adds, and
     * onRefresh sets it back to 1.
     */
    private int page = 1;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_charge_pay_list;
    }

    @Override
    protected void initEventAndData() {
        SystemUtil.setSwipeRefreshLayout(srl_chargePayList);
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this throws. A Bundle without the key yields 0.
        chargePayState = getArguments().getInt("charge_pay_type");
        mAdapter = new ChargePayListAdapter(mList, chargePayState);
        mLayoutManager = new LinearLayoutManager(mContext);
        SystemUtil.setDivider(rv_chargePayList, mActivity, mLayoutManager.getOrientation(), false);
        rv_chargePayList.setLayoutManager(mLayoutManager);
        rv_chargePayList.setAdapter(mAdapter);
        mPresenter.fetchDatas(page, chargePayState + "");
    }

    @Override
    protected void setListeners() {
        srl_chargePayList.setOnRefreshListener(this);
        rv_chargePayList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is at least itemCount - 2, no load is
                // pending, and the scroll is downward. With 20 rows, reaching position 18 while
                // scrolling down requests the current page once.
                if (lastItem >= mAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    mPresenter.fetchDatas(page, chargePayState + "");
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return getString(R.string.my_pocket);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches whatever page currently holds, which is page 1 only before any data has been
        // added or after a refresh.
        if (!hidden) {
            mPresenter.fetchDatas(page, chargePayState + "");
        }
    }

    @Override
    public void showError(String msg) {
        srl_chargePayList.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        // Clears the guard so another scroll can request the same page again after a failure.
        isLoadingMore = false;
        SnackbarUtil.show(srl_chargePayList, msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showDatas(List<ChargePayBean> chargePayList) {
        srl_chargePayList.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        // Only an empty first page switches to the hint. An empty later page takes the else
        // branch, adds nothing and still advances page.
        if (page == 1 && chargePayList.size() == 0) {
            hintData_chargePayList.setVisibility(View.VISIBLE);
            rv_chargePayList.setVisibility(View.GONE);
        } else {
            hintData_chargePayList.setVisibility(View.GONE);
            rv_chargePayList.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append. After a refresh, page is 1: the
            // list is cleared and filled, and page becomes 2 for the next scroll.
            if(page == 1){
                mList.clear();
            }
            isLoadingMore = false;
            mList.addAll(chargePayList);
            // mList was passed to the adapter's constructor and is changed in place, so the
            // adapter is told that the whole data set changed.
            mAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting first means the answer reaches showDatas as page 1, which clears the old rows.
        page = 1;
        mPresenter.fetchDatas(page, chargePayState + "");
    }
}
