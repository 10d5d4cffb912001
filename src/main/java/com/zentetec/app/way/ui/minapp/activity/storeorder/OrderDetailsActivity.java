/*
 * Shows one store order's details and goods list, and offers one action that depends on the order
 * status. initEventAndData reads order_id and the list position from the intent and requests the
 * details. resultOrderDetails fills the view and sets up the action button. A tap on the button
 * either asks the presenter to confirm shipping or opens CommentsOrderActivity. After shipping
 * succeeds, resultSuccess posts the updated bean on EventBus for StoreOrderActivity and closes the
 * screen.
 */
package com.zentetec.app.way.ui.minapp.activity.storeorder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.BActivity;
import com.zentetec.app.way.databinding.ActivityOrderdetailsBinding;
import com.zentetec.app.way.model.bean.MinAppGoods;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.presenter.OrderDetailsPresenter;
import com.zentetec.app.way.presenter.contract.OrderDetailsContract;
import com.zentetec.app.way.ui.minapp.adapter.OrderDetailsAdapter;
import com.zentetec.app.way.utils.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BActivity<OrderDetailsPresenter> implements OrderDetailsContract.View{
    /**
     * The adapter is built on this list, so resultOrderDetails adds to it in place.
     */
    private List<MinAppGoods> minAppGoodsList=new ArrayList<>();
    private OrderDetailsAdapter orderDetailsAdapter;
    private OrderDetailsBean orderDetailsBean;
    private ActivityOrderdetailsBinding mbind;
    private String order_id;
    /**
     * Row index in the calling list, or -1 when the extra is absent; resultSuccess sends it back
     * as text in the bean's code field.
     */
    private int position;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mbind= DataBindingUtil.bind(rootView);
    }

    @Override
    protected void initEventAndData() {
        order_id=getIntent().getStringExtra("order_id");
        position=getIntent().getIntExtra("position",-1);
        mbind.goodList.setLayoutManager(new LinearLayoutManager(this));
        orderDetailsAdapter=new OrderDetailsAdapter(this,minAppGoodsList);
        mbind.goodList.setAdapter(orderDetailsAdapter);
        // Without an order_id no request is made and no loading dialog is shown, so the screen
        // stays empty.
        if (order_id!=null) {
            showLoading(getString(R.string.loading));
            mPresenter.minAppOrderDetails(order_id);
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.dindanxiangqing);
    }

    @Override
    public void showError(String msg) {
        closeLoading();
        SnackbarUtil.showShort(rootView,msg);
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void resultOrderDetails(OrderDetailsBean orderDetailsBean) {
        closeLoading();
        this.orderDetailsBean=orderDetailsBean;
        // The presenter fills the header views from the bean; the goods are then appended to the
        // adapter's list.
        mPresenter.initView(this,mbind,this.orderDetailsBean);
        minAppGoodsList.addAll(orderDetailsBean.data.goods);
        orderDetailsAdapter.notifyDataSetChanged();
        // Status "2" shows the action button with its layout label, and status "5" shows it
        // relabelled; any other status leaves the button as the layout defines it.
        if (orderDetailsBean.data.order_status.equals("2"))
        mbind.lijixufei.setVisibility(View.VISIBLE);
        else if (orderDetailsBean.data.order_status.equals("5")){
            mbind.lijixufei.setVisibility(View.VISIBLE);
            mbind.lijixufei.setText("查看评价");
        }
    }

    @Override
    public void resultSuccess() {
        closeLoading();
        // Puts the caller's row index into code, so a position of 3 travels as "3".
        // StoreOrderActivity.updateOrder receives the posted bean and passes it to every tab
        // fragment.
        orderDetailsBean.code=position+"";
        EventBus.getDefault().post(orderDetailsBean);
        finish();
    }

    @OnClick(R.id.lijixufei)
    public void onClick(View v){
        if (orderDetailsBean.data.order_status.equals("2")) {
            if (orderDetailsBean != null) {
                showLoading("设置中...");
                // Uses the order id from the loaded data rather than the intent extra;
                // resultSuccess follows once the presenter succeeds.
                mPresenter.sureSendGoods(orderDetailsBean.data.order_id);
            }
        }else if (orderDetailsBean.data.order_status.equals("5")){ //跳转到查看评价页面
            Intent intent=new Intent(OrderDetailsActivity.this,CommentsOrderActivity.class);
            // Passes on the id this screen was opened with, which CommentsOrderActivity reads
            // under the same key.
            intent.putExtra("order_id",order_id);

            startActivity(intent);
        }
    }
}
