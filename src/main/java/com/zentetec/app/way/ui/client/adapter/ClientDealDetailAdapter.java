/*
 * Lists deal detail entries in a RecyclerView, showing each entry's time and total price.
 * onCreateViewHolder stores the parent's context, which onBindViewHolder needs in order to resolve
 * colors. The first row gets a blue background with white text, and the other rows get a gray
 * style. updateData replaces the list and redraws every row.
 */
package com.zentetec.app.way.ui.client.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.DealDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ClientDealDetailAdapter extends RecyclerView.Adapter<ClientDealDetailAdapter.ViewHolder> {

    private List<DealDetailBean.DataBean> dealDetailBeanList;

    private Context mContext;

    public ClientDealDetailAdapter(ArrayList<DealDetailBean.DataBean> mList) {
        this.dealDetailBeanList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_deal_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealDetailBean.DataBean dataBean = dealDetailBeanList.get(position);
        // Rows whose bean is null or has an empty time are left untouched, so a recycled holder
        // keeps the colors and text it showed before.
        if (null != dataBean && !TextUtils.isEmpty(dataBean.getTime())) {
            // Colors are set in both branches because holders are reused: without the else, a
            // holder that once showed row 0 would stay blue when rebound further down.
            if (position == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue));
                holder.dateTv_item_detail.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
                holder.moneyTv_item_detail.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color_item));
                holder.dateTv_item_detail.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
                holder.moneyTv_item_detail.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
            }

            holder.dateTv_item_detail.setText(dataBean.getTime());
            holder.moneyTv_item_detail.setText(dataBean.getTotal_price());
        }
    }

    @Override
    public int getItemCount() {
        return dealDetailBeanList.size();
    }

    /**
     * The adapter keeps the passed list itself, so later changes to that list show only after
     * another notify call.
     */
    public void updateData(List<DealDetailBean.DataBean> mList) {
        dealDetailBeanList = mList;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTv_item_detail)
        TextView dateTv_item_detail;
        @BindView(R.id.moneyTv_item_detail)
        TextView moneyTv_item_detail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
