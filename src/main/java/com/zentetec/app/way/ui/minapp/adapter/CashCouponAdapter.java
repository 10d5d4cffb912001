/*
 * Shows each MinAppCash entry's title as a row and passes taps on a row to an OnClickItemListener
 * with that row's adapter position. The listener is optional and set after construction; with none
 * set, taps are ignored. The list is held by reference, so changes need a notify call on the
 * adapter.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MinAppCash;
import com.zentetec.app.way.ui.minapp.interfaces.OnClickItemListener;

import java.util.List;

/**
 * 现金券种类
 */
public class CashCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<MinAppCash> minAppCashList;
    private LayoutInflater layoutInflater;
    private OnClickItemListener onClickItemListener;
    public CashCouponAdapter(Context context,List<MinAppCash> minAppCashList){
        this.minAppCashList = minAppCashList;
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }
    public void setOnClickItemListener(OnClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CashCoupon(layoutInflater.inflate(R.layout.layout_cashcoupon_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CashCoupon cashCoupon = (CashCoupon) holder;
        // Only the title is shown; other MinAppCash fields are not used here.
        cashCoupon.couponName.setText(minAppCashList.get(position).title);
    }

    @Override
    public int getItemCount() {
        return minAppCashList.size();
    }
    class CashCoupon extends RecyclerView.ViewHolder{
        private TextView couponName;
        public CashCoupon(View itemView) {
            super(itemView);
            couponName = itemView.findViewById(R.id.coupon_name);
            // The listener is on the whole item view, so a tap anywhere in the row counts, not
            // only a tap on the name.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClickItemListener != null){
                        // The position may be RecyclerView.NO_POSITION if the row is being removed
                        // when tapped.
                        onClickItemListener.onClick(view,getAdapterPosition());
                    }
                }
            });
        }
    }
}
