/*
 * Renders store orders with consignee, order number, time, address, amount and a state label
 * chosen from order_status. A row tap opens OrderDetailsActivity with the row position and
 * order_id. For status "2" and "5" an action button is shown: its taps go to the registered
 * OnClickItemListener, and in status "5" its inner text also opens CommentsOrderActivity. All
 * fields are public, and the listener can be set at any time because handlers read it when
 * clicked.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.R;
import com.zentetec.app.way.databinding.LayoutStoreorderItemBinding;
import com.zentetec.app.way.model.bean.MinAppOrder;
import com.zentetec.app.way.ui.minapp.activity.storeorder.CommentsOrderActivity;
import com.zentetec.app.way.ui.minapp.activity.storeorder.OrderDetailsActivity;
import com.zentetec.app.way.ui.minapp.interfaces.OnClickItemListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StoreOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater layoutInflater;
    public List<MinAppOrder> minAppOrderList;
    public Context context;
    /**
     * Built once in the constructor with the device's default locale and time zone, and shared by
     * every bind.
     */
    public SimpleDateFormat simpleDateFormat;
    public OnClickItemListener onItemClickListener;

    public StoreOrderAdapter(Context context,List<MinAppOrder> minAppOrderList) {
        layoutInflater = LayoutInflater.from(context);
        this.minAppOrderList = minAppOrderList;
        this.context = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StoreOrderItem(layoutInflater.inflate(R.layout.layout_storeorder_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final StoreOrderItem item = (StoreOrderItem) viewHolder;
        // The label comes from a string resource and is joined directly to consignee with no
        // separator.
        item.mBind.orderPersonName.setText(context.getString(R.string.shouhuoren) + minAppOrderList.get(i).consignee);
        item.mBind.orderNumber.setText("订单号:" + minAppOrderList.get(i).order_sn);
        // add_time holds seconds, so it is parsed as a long and multiplied by 1000 to give the
        // milliseconds Date expects. For example, "1500000000" becomes 1500000000000; a value that
        // is not numeric makes Long.valueOf throw NumberFormatException.
        item.mBind.orderTime.setText(simpleDateFormat.format(new Date(Long.valueOf(minAppOrderList.get(i).add_time) * 1000)));
        // Province, city, district and street address are joined in that order with no separators.
        item.mBind.orderAddress.setText(minAppOrderList.get(i).province + minAppOrderList.get(i).city + minAppOrderList.get(i).district + minAppOrderList.get(i).address);
        item.mBind.orderMoney.setText(minAppOrderList.get(i).order_amount);
        // order_status is compared as a string, and equals throws if it is null. Only "0" to "5"
        // are handled; any other value leaves the state text and button as this recycled view last
        // showed them.
        if (minAppOrderList.get(i).order_status.equals("1")) {
            item.mBind.orderState.setText(context.getString(R.string.daifukuang));
            item.mBind.orderBtn.setVisibility(View.GONE);
        } else if(minAppOrderList.get(i).order_status.equals("2")){
            item.mBind.orderState.setText(context.getString(R.string.daifahuo));
            item.mBind.orderBtn.setVisibility(View.VISIBLE);
            item.mBind.orderBtnTxt.setText(context.getString(R.string.sure_sendgoods));
            // In status "2" the inner text has no listener and is not clickable, so taps fall
            // through to orderBtn, whose handler passes status "2" on to onItemClickListener.
            item.mBind.orderBtnTxt.setOnClickListener(null);
            item.mBind.orderBtnTxt.setClickable(false);
        }else if(minAppOrderList.get(i).order_status.equals("3")){
            item.mBind.orderState.setText(context.getString(R.string.yifahuo));
            item.mBind.orderBtn.setVisibility(View.GONE);
        }else if(minAppOrderList.get(i).order_status.equals("4")){
            item.mBind.orderState.setText(context.getString(R.string.yiqianshou));
            item.mBind.orderBtn.setVisibility(View.GONE);
        }else if(minAppOrderList.get(i).order_status.equals("5")){
            item.mBind.orderState.setText(context.getString(R.string.yiqianshou));
            item.mBind.orderBtn.setVisibility(View.VISIBLE);
            item.mBind.orderBtnTxt.setText(context.getString(R.string.check_evaluation));
            // The handler captures the bind-time index i, so it opens the comments page for the
            // order that was at that index when the row was bound.
            item.mBind.orderBtnTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CommentsOrderActivity.class);
                    intent.putExtra("order_id",minAppOrderList.get(i).order_id);
                    context.startActivity(intent);
                }
            });
        }else if(minAppOrderList.get(i).order_status.equals("0")){
            item.mBind.orderState.setText(context.getString(R.string.yiquxiao));
            item.mBind.orderBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return minAppOrderList.size();
    }
    class StoreOrderItem extends RecyclerView.ViewHolder {
        public LayoutStoreorderItemBinding mBind;

        public StoreOrderItem(View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);
            // Created once per holder. The position is read at click time, so the extras match the
            // row as it stands now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("position", getAdapterPosition());
                    intent.putExtra("order_id", minAppOrderList.get(getAdapterPosition()).order_id);
                    context.startActivity(intent);
                }
            });
            // This handler only calls onItemClickListener for statuses "2" and "5", and does
            // nothing when no listener is set.
            mBind.orderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null){
                        if(minAppOrderList.get(getAdapterPosition()).order_status.equals("2")){
                            onItemClickListener.onClick(view,getAdapterPosition());
                        }else if(minAppOrderList.get(getAdapterPosition()).order_status.equals("5")){
                            onItemClickListener.onClick(view,getAdapterPosition());
                        }
                    }
                }
            });
        }
    }
}
