/*
 * Hosts the store-order tabs: one StoreOrderFragment per title in R.array.store_order, each given
 * a "type" code from status, inside a ViewPager linked to a sliding tab strip. The "page" extra
 * picks the starting tab. The activity listens on EventBus for OrderDetailsBean updates posted by
 * OrderDetailsActivity and passes each one on to every fragment. updateHasSendGoods lets other
 * code refresh the second tab.
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityStoreorderBinding;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.presenter.StoreOrderMainPresenter;
import com.zentetec.app.way.presenter.contract.StoreOrderMainContract;
import com.zentetec.app.way.ui.minapp.adapter.StoreOrderFragmentAdapter;
import com.zentetec.app.way.ui.minapp.fragment.StoreOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderActivity extends BActivity<StoreOrderMainPresenter> implements StoreOrderMainContract.View{
    public List<StoreOrderFragment> orderFragmentList =new ArrayList<>();
    public StoreOrderFragmentAdapter storeOrderFragmentAdapter;
    public ActivityStoreorderBinding mBinding;
    public String[] listTitle;
    /**
     * Maps each tab index to the "type" argument of its fragment, so tab 0 gets 2 and tab 3 gets
     * 1. The titles array must have at most five entries or status[i] throws.
     */
    public int[] status={2,3,4,1,0};
    /**
     * Tab selector from the intent, from 1 to 5; it is turned into a zero-based tab index in
     * initEventAndData.
     */
    private int page = 1;
    @Override

    protected int getLayoutId() {
        return R.layout.activity_storeorder;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mBinding= DataBindingUtil.bind(rootView);
        // Registered here so that updateOrder receives events; onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initEventAndData() {
        page=getIntent().getIntExtra("page",1);
        listTitle=getResources().getStringArray(R.array.store_order);
        // One fragment per title; the fragment count follows the string array and not the length
        // of status.
        for (int i=0;i<listTitle.length;i++){
            StoreOrderFragment storeOrderFragment=new StoreOrderFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type",status[i]);
            storeOrderFragment.setArguments(bundle);
            orderFragmentList.add(storeOrderFragment);
        }
        storeOrderFragmentAdapter=new StoreOrderFragmentAdapter(getSupportFragmentManager(), orderFragmentList,listTitle);
        mBinding.storeOrderViewpager.setAdapter(storeOrderFragmentAdapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.storeOrderViewpager);
        // Page n selects tab n-1, so page 3 opens tab 2, whose type is 4. A value of 1, or any
        // value outside 2 to 5, stays on the first tab.
        if (page ==2){
            mBinding.storeOrderViewpager.setCurrentItem(1);
        }else if (page ==3){
            mBinding.storeOrderViewpager.setCurrentItem(2);
        }else if (page ==4){
            mBinding.storeOrderViewpager.setCurrentItem(3);
        }else if (page ==5){
            mBinding.storeOrderViewpager.setCurrentItem(4);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    protected String getPageName() {
        return getString(R.string.shangchengdindan);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrder(OrderDetailsBean orderDetailsBean){
        for (int i=0;i<orderFragmentList.size();i++){
            // Every fragment receives the bean; each one decides from it whether its own list
            // changes.
            orderFragmentList.get(i).updateOrder(orderDetailsBean);//更新状态
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void updateHasSendGoods(){
        // Refreshes only the fragment at index 1, which has type 3; it needs at least two tabs.
        orderFragmentList.get(1).onRefresh();
    }
}
