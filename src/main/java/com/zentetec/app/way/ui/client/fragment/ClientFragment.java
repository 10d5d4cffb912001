/*
 * Shows a pull-to-refresh list of clients of one type, taken from the "client_type" argument.
 * initEventAndData, swipe refresh and the public refresh() ask ClientPresenter for the first page,
 * and scrolling down near the end asks for the next one. The presenter answers through the
 * ClientContract.View callbacks, which hide the progress bar, stop the refresh spinner where
 * needed, toggle the empty-data hint and pass lists to ClientAdapter. isLoadingMore ties the
 * scroll listener to those callbacks so that only one next-page request runs at a time.
 */
package com.zentetec.app.way.ui.client.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.presenter.ClientPresenter;
import com.zentetec.app.way.presenter.contract.ClientContract;
import com.zentetec.app.way.ui.client.adapter.ClientAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.HintDataLayout;

import java.util.ArrayList;
import java.util.List;

public class ClientFragment extends BaseFragment<ClientPresenter> implements ClientContract.View {

    @BindView(R.id.srl_client)
    SwipeRefreshLayout srl_client;
    @BindView(R.id.rv_client)
    RecyclerView rv_client;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.hintData_client)
    HintDataLayout hintData_client;
    /**
     * Sent with every request, so all pages come from the same client type.
     */
    private String clientType;
    private ClientAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Blocks a second next-page request while one is in flight; showMoreClient, loadFinish,
     * showNoData and showError clear it.
     */
    private boolean isLoadingMore;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_client;
    }

    @Override
    protected void initEventAndData() {
        // The fragment needs an arguments bundle here. A missing key leaves clientType null, and
        // it is passed on to the presenter as is.
        clientType = getArguments().getString("client_type");
        SystemUtil.setSwipeRefreshLayout(srl_client);
        mAdapter = new ClientAdapter(new ArrayList<>());
        mLayoutManager = new LinearLayoutManager(mContext);
        rv_client.setLayoutManager(mLayoutManager);
        rv_client.setAdapter(mAdapter);
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.getClients(clientType);
    }

    @Override
    protected void setListeners() {
        srl_client.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressBar.setVisibility(View.VISIBLE);
                mPresenter.getClients(clientType);
            }
        });
        rv_client.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page when scrolling down near the end of the list
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items the request fires once position 18 or 19 is visible. dy >
                // 0 keeps upward scrolls from firing it, and the flag stops the repeated
                // onScrolled calls of one gesture from sending duplicate requests.
                if (lastItem >= mAdapter.getItemCount() - 2 && !isLoadingMore && dy > 0) {
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    mPresenter.getMoreClients(clientType);
                }
            }
        });
    }

    /**
     * Lets the host reload the list from outside. The null checks skip the call before the
     * presenter is injected, before views are bound, or after unbind has nulled the views.
     */
    public void refresh() {
        if (progressBar != null && mPresenter != null) {
            progressBar.setVisibility(View.VISIBLE);
            mPresenter.getClients(clientType);
        }
    }

    @Override
    protected String getPageName() {
        return "我的客户";
    }

    @Override
    public void showError(String msg) {
        isLoadingMore = false;
        // Keeps the items already shown and reports msg in a snackbar over the list.
        SystemUtil.stopRefresh(srl_client);
        progressBar.setVisibility(View.GONE);
        hintData_client.setVisibility(View.GONE);
        SnackbarUtil.showShort(rv_client, msg);
    }

    @Override
    public void showNoData() {
        isLoadingMore = false;
        SystemUtil.stopRefresh(srl_client);
        progressBar.setVisibility(View.GONE);
        hintData_client.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent(List<ClientBean.DataBean> list) {
        // Unlike showMoreClient, this also stops the swipe spinner, since pull-to-refresh leads
        // here.
        SystemUtil.stopRefresh(srl_client);
        hintData_client.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mAdapter.updateList(list);
    }

    @Override
    public void showMoreClient(List<ClientBean.DataBean> list) {
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
        hintData_client.setVisibility(View.GONE);
        mAdapter.updateList(list);
    }

    @Override
    public void loadFinish() {
        // Ends a next-page attempt that brings no new data: it clears the flag and hides the
        // progress bar, leaving the list and hint as they are.
        isLoadingMore = false;
        progressBar.setVisibility(View.GONE);
    }
}
