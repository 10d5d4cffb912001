/*
 * Renders a list of cash coupons. Each row shows a price, a title with a start and end date, and a
 * description. The row's background and price colour come from one state value fixed at
 * construction. The constructor keeps the caller's list reference, and addDatas and clearDatas
 * change that same list in place. The context and SpannableUtil are captured in
 * onCreateViewHolder, and onBindViewHolder uses both.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class CashCouponListAdapter extends RecyclerView.Adapter<CashCouponListAdapter.ViewHolder> {

    private List<CashCouponBean.DataBean> mList;
    private Context mContext;
    private SpannableUtil mSpannableUtil;
    /**
     * The values 1, 2 and 3 select the three styles in onBindViewHolder. Any other value leaves
     * the backgrounds and price colour as the layout or a recycled holder left them.
     */
    private int cashesState;

    public CashCouponListAdapter(List<CashCouponBean.DataBean> couponsBeen, int cashesState) {
        this.mList = couponsBeen;
        this.cashesState = cashesState;
    }

    @Override
    public CashCouponListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and SpannableUtil are replaced each time a holder is created. One
        // SpannableUtil instance then serves every binding.
        mContext = parent.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cashes_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CashCouponListAdapter.ViewHolder holder, final int position) {
        CashCouponBean.DataBean cashCouponBean = mList.get(position);

        // The same SpannableUtil builder is restarted with setText for each styled field. Each
        // chain ends with build before the next field is started.
        holder.moneyTv_cashesItem.setText(mSpannableUtil.setText(
                mContext.getString(R.string.rmb_s, cashCouponBean.getPrice()))
                .setTextSize(24, 1)
                .build());

        String titleDate = mContext.getString(R.string.title_time_coupon,
                cashCouponBean.getTitle(),
                SystemUtil.formatDate("yyyy.MM.dd", cashCouponBean.getStart_time()),
                SystemUtil.formatDate("yyyy.MM.dd", cashCouponBean.getEnd_time()));
        // index is the position of the first newline. The size span below runs from 0 to index, so
        // only the text before the break is enlarged. For example, a first line of 5 characters
        // gives a span from 0 to 5.
        int index = titleDate.indexOf("\n");


        holder.moneyDateTv_cashesItem.setText(mSpannableUtil.setText(titleDate)
                .setTextSize(18, 0, index)
                .build());

        holder.infoTv_cashesItem.setText(cashCouponBean.getDescription());

        // Holders are recycled, so each case sets all three styled properties again instead of
        // relying on earlier state.
        switch (cashesState) {
            case 1:
                holder.ll_cashesItem.setBackgroundResource(R.mipmap.ic_cash_coupon);
                holder.infoTv_cashesItem.setBackgroundResource(R.drawable.info_white_bg_cash);
                holder.moneyTv_cashesItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
                break;
            case 2:
                holder.ll_cashesItem.setBackgroundResource(R.mipmap.ic_used_cash_coupon);
                holder.infoTv_cashesItem.setBackgroundResource(R.drawable.info_gray_bg_cash);
                holder.moneyTv_cashesItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_light_dark));
                break;
            case 3:
                holder.ll_cashesItem.setBackgroundResource(R.mipmap.ic_invalid_cash_coupon);
                holder.infoTv_cashesItem.setBackgroundResource(R.drawable.info_gray_bg_cash);
                holder.moneyTv_cashesItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_light_dark));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the existing list and redraws every row, so new items follow those already shown.
     */
    public void addDatas(List<CashCouponBean.DataBean> dataBeanList) {
        mList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so getItemCount returns 0 right away.
     */
    public void clearDatas() {
        mList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cashesItem)
        LinearLayout ll_cashesItem; //用于动态改变背景图片

        @BindView(R.id.moneyTv_cashesItem)
        TextView moneyTv_cashesItem;

        @BindView(R.id.moneyDateTv_cashesItem)
        TextView moneyDateTv_cashesItem;

        @BindView(R.id.infoTv_cashesItem) //可通过此来动态修改现金券的各信息
                TextView infoTv_cashesItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
