/*
 * Shows a list of cashier employees with pull-to-refresh and load-more on scroll, and leaves
 * fetching to CashierPresenter. Setup connects an adapter to the fragment's own list and asks the
 * presenter for employees. A refresh, or the fragment being shown again, asks for them anew, while
 * scrolling near the end asks for more. The presenter answers through the View callbacks:
 * showCashier replaces the list, showMoreCashiers appends to it, and showNoData and showError end
 * a running refresh. isLoadingMore blocks further load-more requests until showMoreCashiers or
 * showError clears it.
 */
package com.zentetec.app.way.ui.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.presenter.CashierPresenter;
import com.zentetec.app.way.presenter.contract.CashierContract;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;
import com.zentetec.app.way.ui.main.adapter.CashierAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class CashierFragment extends BaseFragment<CashierPresenter> implements CashierContract.View {

    @BindView(R.id.rv_cashier)
    RecyclerView rv_cashier;
    @BindView(R.id.srl_cashier)
    SwipeRefreshLayout srl_cashier;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noEmployeeTv_cashier)
    TextView noEmployeeTv_cashier;
    @BindView(R.id.title_cashier)
    TemplateTitle title_cashier;

    private CashierAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private boolean isLoadingMore;
    /**
     * List owned by this fragment and given to the adapter. Every show callback changes it in
     * place and then passes it to updateData.
     */
    private ArrayList<CashierBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Taken from mActivity by a cast, so the fragment must be attached to a CashierManageActivity,
     * or setup throws ClassCastException.
     */
    private CashierManageActivity mCashierManageActivity;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_cashier;
    }

    @Override
    protected void initEventAndData() {
        mCashierManageActivity = (CashierManageActivity) mActivity;
        SystemUtil.setSwipeRefreshLayout(srl_cashier);
        mAdapter = new CashierAdapter(mCashierManageActivity, list);
        layoutManager = new LinearLayoutManager(mContext);
        rv_cashier.setLayoutManager(layoutManager);
        rv_cashier.setAdapter(mAdapter);
        SystemUtil.setDivider(rv_cashier, mActivity, layoutManager.getOrientation(), false);
        // First request for employees, made once the adapter and layout manager are in place.
        mPresenter.getEmployees();
    }

    @Override
    protected void setListeners() {
        srl_cashier.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getEmployees();
            }
        });

        rv_cashier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within the final two items, no load is
                // pending, and the user scrolled down. With 10 items, reaching position 8 or 9
                // while dy > 0 starts one load. Upward scrolls and scrolls during a pending load
                // do nothing.
                if (lastItem >= (mAdapter.getItemCount() - 2) && !isLoadingMore && dy > 0) {
                    // Set before the request so that the many scroll events during the wait do not
                    // send duplicate requests.
                    isLoadingMore = true;
                    progressBar.setVisibility(View.VISIBLE);
                    mPresenter.getMoreEmployees();
                }
            }
        });

        title_cashier.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's extra text action leaves navigation to the host activity.
                mCashierManageActivity.jump2AddNewEmployee();
            }
        });

    }

    @Override
    protected String getPageName() {
        return "收银员";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the employees each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            mPresenter.getEmployees();
        }
    }

    @Override
    public void showError(String msg) {
        if (srl_cashier.isRefreshing()) {
            srl_cashier.setRefreshing(false);
        }
        progressBar.setVisibility(View.GONE);
        // Releases the load-more guard so a later scroll can try again after a failure.
        isLoadingMore = false;
        SnackbarUtil.showShort(rv_cashier, msg);
    }

    @Override
    public void showNoData() {
        if (srl_cashier.isRefreshing()) {
            srl_cashier.setRefreshing(false);
        }
        // The list is emptied before it is passed on, so the adapter gets no rows.
        list.clear();
        mAdapter.updateData(list);
        progressBar.setVisibility(View.GONE);
        noEmployeeTv_cashier.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCashier(List<CashierBean.DataBeanX.DataBean> mList) {
        if (srl_cashier.isRefreshing()) {
            srl_cashier.setRefreshing(false);
        }
        noEmployeeTv_cashier.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Clearing and then adding replaces the contents while keeping the same list object the
        // adapter was created with.
        list.clear();
        list.addAll(mList);
        mAdapter.updateData(list);
    }

    @Override
    public void showMoreCashiers(List<CashierBean.DataBeanX.DataBean> mList) {
        if (srl_cashier.isRefreshing()) {
            srl_cashier.setRefreshing(false);
        }
        noEmployeeTv_cashier.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        isLoadingMore = false;
        // Appends the new batch after the rows already shown.
        list.addAll(mList);
        mAdapter.updateData(list);
    }
}
