/*
 * Shows one status tab of the store's orders as a paged list, with pull-to-refresh and loading
 * more on scroll. The tab's status comes from the "type" argument and is sent with the current
 * page in every getOrderList request. resultStoreOrder clears the list on page 1, appends the
 * results and advances page. For status 2, tapping an order confirms shipment, and resultSend
 * removes that row and tells the StoreOrderActivity host. isLoadingMore blocks further scroll
 * loads until a result or an error arrives; an empty later page leaves it set.
 */
package com.zentetec.app.way.ui.minapp.fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BaseFragment;
import com.zentetec.app.way.databinding.FrgStoreorderBinding;
import com.zentetec.app.way.model.bean.MinAppOrder;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.presenter.StoreOrderPresenter;
import com.zentetec.app.way.presenter.contract.StoreOrderContract;
import com.zentetec.app.way.ui.minapp.activity.storeorder.StoreOrderActivity;
import com.zentetec.app.way.ui.minapp.adapter.StoreOrderAdapter;
import com.zentetec.app.way.ui.minapp.interfaces.OnClickItemListener;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderFragment extends BaseFragment<StoreOrderPresenter> implements StoreOrderContract.View, SwipeRefreshLayout.OnRefreshListener, OnClickItemListener {
    public FrgStoreorderBinding mBind;
    public LinearLayoutManager linearLayoutManager;
    private boolean isLoadingMore;
    public StoreOrderAdapter storeOrderAdapter;
    public List<MinAppOrder> minAppOrderList=new ArrayList<>();
    /**
     * The row tapped for shipment, kept so that resultSend removes the same index.
     */
    private int nowPosition=0;
    public int state=0;
    /**
     * Next page to request; it starts at 1 and goes up by one after each page that arrives.
     */
    public int page=1;
    @Override
    protected void initInject() {
       getFragmentComponent().inject(this);
       mBind= DataBindingUtil.bind(mView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_storeorder;
    }

    @Override
    protected void initEventAndData() {
        // Becomes -1 when the argument is missing; getArguments() must not be null.
        state=getArguments().getInt("type",-1);
        storeOrderAdapter=new StoreOrderAdapter(getActivity(),minAppOrderList);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        mBind.storeRecyclerview.setLayoutManager(linearLayoutManager);
        mBind.storeRecyclerview.setAdapter(storeOrderAdapter);
        // "1" is sent as the first argument on every request, and page and state are sent as
        // strings.
        mPresenter.getOrderList("1",""+page,""+state);
    }

    @Override
    protected void setListeners() {
      storeOrderAdapter.setOnItemClickListener(this);
      mBind.swipeRefresh.setColorSchemeResources(R.color.blue);
      mBind.swipeRefresh.setOnRefreshListener(this);

        mBind.storeRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Loading more starts once the last visible row is within the final two items
                // (with 20 items, when position 18 shows), and only on a downward scroll with no
                // load pending.
                int lastItem = linearLayoutManager.findLastVisibleItemPosition();//当前显示在界面的最后一个的位置
              //接近列表末尾时加载更多

                if (lastItem >= storeOrderAdapter.getItemCount()-2 && !isLoadingMore) {
                //这里在等于的情况下，需要判断是滚动向下而不是向上
                    if(dy>0){
                        // Set before the request so that repeated onScrolled calls do not send the
                        // same page twice.
                        isLoadingMore = true;
                        mPresenter.getOrderList("1",""+page,""+state);
                        mBind.showProgressBar.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @Override
   public void showError(String msg) {
        closeLoading();
        // Clears every loading state, so the user can retry by scrolling or refreshing.
        isLoadingMore=false;
        mBind.swipeRefresh.setRefreshing(false);
        mBind.showProgressBar.setVisibility(View.GONE);
        SnackbarUtil.showShort(mView,msg);
    }

    @Override
    public void showNoData() {
       // On page 1 the empty view replaces the list; on later pages only the footer spinner is
       // hidden, and isLoadingMore stays set.
       if(page==1){
           mBind.storeRecyclerview.setVisibility(View.GONE);
           mBind.noMsgTvMsg.setVisibility(View.VISIBLE);
           mBind.swipeRefresh.setRefreshing(false);
       }else{
           mBind.showProgressBar.setVisibility(View.GONE);
       }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes resultStoreOrder replace the list rather than append to it.
        if(mPresenter!=null){
            page=1;
            mPresenter.getOrderList("1",""+page,""+state);
        }

    }

    @Override
    public void resultStoreOrder(List<MinAppOrder> minAppOrderListNew) {
        // page still holds the requested page here, because it is only increased at the end.
        if(page==1){
            minAppOrderList.clear();
            mBind.storeRecyclerview.setVisibility(View.VISIBLE);
            mBind.noMsgTvMsg.setVisibility(View.GONE);
        }
        minAppOrderList.addAll(minAppOrderListNew);
        storeOrderAdapter.notifyDataSetChanged();
        mBind.swipeRefresh.setRefreshing(false);
        mBind.showProgressBar.setVisibility(View.GONE);
        isLoadingMore=false;
        // For example, after page 1 loads, page becomes 2 for the next load.
        page++;
    }

    @Override
    public void onClick(View view, int position) {
        // Only the status-2 tab acts on taps.
        if(state==2){//操作发货
            showLoading(getString(R.string.setting_action));
            nowPosition=position;
            mPresenter.sureSendGoods(minAppOrderList.get(position).order_id);
        }else if(state==4){
        }
    }

    //确认发货成功
    @Override
    public void resultSend() {
        closeLoading();
        SnackbarUtil.show(mView,"已发货");
        // Removes by the saved index, so the list must not change between the tap and this result.
        minAppOrderList.remove(nowPosition);
        storeOrderAdapter.notifyDataSetChanged();
        ((StoreOrderActivity)getActivity()).updateHasSendGoods();
        // When the last order has shipped, page resets and showNoData shows the empty view.
        if(minAppOrderList.size()==0){
            page=1;
            showNoData();
        }
    }

    @Override
    protected String getPageName() {
        return "订单数据";
    }

    //更新数据
    public void updateOrder(OrderDetailsBean orderDetailsBean) {
        // Only the status-2 list changes; orderDetailsBean.code is parsed as the index of the row
        // to remove, and a non-numeric code throws NumberFormatException.
        if(state==2){
            minAppOrderList.remove(Integer.valueOf(orderDetailsBean.code).intValue());
            storeOrderAdapter.notifyDataSetChanged();
        }
    }
}
