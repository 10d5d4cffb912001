/*
 * Fills one row per ordered goods item with its image, name, price, quantity and spec text. Rows
 * are inflated from a single layout and filled through the data binding held by each view holder.
 * The adapter reads the given list on each bind, so it shows later changes to that list once it is
 * notified.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.LayoutOrdergoodItemBinding;
import com.zentetec.app.way.model.bean.MinAppGoods;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<MinAppGoods> minAppGoodsList;
    private Context context;

    public OrderDetailsAdapter(Context context, List<MinAppGoods> minAppGoodsList) {
        layoutInflater = LayoutInflater.from(context);
        this.minAppGoodsList = minAppGoodsList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetails(layoutInflater.inflate(R.layout.layout_ordergood_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetails orderDetails = (OrderDetails) holder;
        // goods_img is a path relative to the server, so CApp.HOST_NAME is put in front before the
        // image is loaded.
        ImageLoader.load(context, CApp.HOST_NAME + minAppGoodsList.get(position).goods_img, orderDetails.mBind.goodImg);
        orderDetails.mBind.goodName.setText(minAppGoodsList.get(position).goods_name);
        // goods_price is passed straight to setText, so it is shown exactly as stored with no
        // formatting.
        orderDetails.mBind.goodMoney.setText(minAppGoodsList.get(position).goods_price);
        // Quantity is shown with a leading "x", so a goods_num of 3 appears as "x3".
        orderDetails.mBind.goodNum.setText("x" + minAppGoodsList.get(position).goods_num);
        // The spec_key text is placed in the goodWeight view.
        orderDetails.mBind.goodWeight.setText(minAppGoodsList.get(position).spec_key);
    }

    @Override
    public int getItemCount() {
        return minAppGoodsList.size();
    }

    class OrderDetails extends RecyclerView.ViewHolder {
        public LayoutOrdergoodItemBinding mBind;

        public OrderDetails(View itemView) {
            super(itemView);
            mBind = DataBindingUtil.bind(itemView);
        }
    }
}
