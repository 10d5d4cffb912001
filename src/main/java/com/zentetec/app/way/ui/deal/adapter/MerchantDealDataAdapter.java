/*
 * Shows a merchant's deal records in a RecyclerView, one row per bean, each with a payment icon, a
 * number-and-date text and an amount-and-status text built from string resources and styled
 * through SpannableUtil. The list is held by reference: clearData empties it in place, while
 * updateData swaps in another list, and both redraw every row. onCreateViewHolder prepares the
 * shared SpannableUtil and the status labels that each bind then reads. Row taps are forwarded to
 * the listener given to setOnItemClickListener.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantDealDataAdapter extends RecyclerView.Adapter<MerchantDealDataAdapter.ViewHolder> {

    /**
     * Kept by reference and not copied, so clearData also empties the list the caller passed in.
     */
    private List<MerchantBillDetailBean.DataBean> merchantDealList;
    private OnItemClickListener<MerchantBillDetailBean.DataBean> onItemClickListener;
    /**
     * This field and pay_status are recreated from the parent's context on every
     * onCreateViewHolder and shared by all later binds.
     */
    private SpannableUtil mSpannableUtil;
    private String[] pay_status;

    public MerchantDealDataAdapter(ArrayList<MerchantBillDetailBean.DataBean> merchantDealList) {
        this.merchantDealList = merchantDealList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mSpannableUtil = new SpannableUtil(viewGroup.getContext());
        pay_status = viewGroup.getContext().getResources().getStringArray(R.array.pay_status);

        View item =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_deal_data_merchant, viewGroup, false);

        return new MerchantDealDataAdapter.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MerchantBillDetailBean.DataBean dataBean = merchantDealList.get(position);

        // Paystyle ids count from 1 while PAY_ICONS counts from 0, so id "1" selects PAY_ICONS[0]
        // and id "3" selects PAY_ICONS[2]; a non-numeric id throws NumberFormatException.
        holder.payIv_item_dealData.setImageResource(Constants.PAY_ICONS[Integer.parseInt(dataBean.getPaystyle_id()) - 1]);

        String dateStr = holder.itemView.getContext().getString(R.string.trade_date_s,
                dataBean.getRemark(), SystemUtil.formatDate("yyyy-MM-dd HH:mm:ss", dataBean.getPaytime()));

        // Offset of the first line break in the formatted text, or -1 if there is none; it is
        // passed to SpannableUtil unchanged.
        int indexStart = dateStr.indexOf("\n");
        holder.tradeNumDateTv_item_dealData.setText(mSpannableUtil.setText(dateStr)
                .setTextColor(R.color.color_txt_gray, indexStart).build());

        // The status string is parsed and used directly as an index into pay_status, so status "0"
        // picks the first label.
        String mStatus = holder.itemView.getContext().getString(R.string.money_status_s,
                dataBean.getPrice(), pay_status[Integer.parseInt(dataBean.getStatus())]);
        int index = mStatus.indexOf("\n");
        SpannableUtil spannableUtil = mSpannableUtil.setText(mStatus)
                .setTextColor(R.color.color_txt_gray, index);
        // Statuses "1" and "2" add a blue color call and "3" and "4" a holo red one, each made
        // after the gray call on the same builder; any other status keeps only the gray call.
        if ("1".equals(dataBean.getStatus())) {
            spannableUtil.setTextColor(R.color.blue, index);
        }
        if ("4".equals(dataBean.getStatus())) {
            spannableUtil.setTextColor(android.R.color.holo_red_light, index);
        }
        if ("2".equals(dataBean.getStatus())) {
            spannableUtil.setTextColor(R.color.blue, index);
        }
        if ("3".equals(dataBean.getStatus())) {
            spannableUtil.setTextColor(android.R.color.holo_red_light, index);
        }

        holder.moneyStateTv_item_dealData.setText(spannableUtil.build());

        // The bean is captured at bind time, but the position is read when the row is clicked, so
        // it reflects any later move of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, dataBean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchantDealList.size();
    }

    /**
     * Clears the list object this adapter shares with its owner and redraws all rows.
     */
    public void clearData() {
        merchantDealList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference, so later changes to the old list no longer affect the adapter.
     */
    public void updateData(List<MerchantBillDetailBean.DataBean> merchantDealBeans) {
        this.merchantDealList = merchantDealBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<MerchantBillDetailBean.DataBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payIv_item_dealData)
        ImageView payIv_item_dealData;
        @BindView(R.id.tradeNumDateTv_item_dealData)
        TextView tradeNumDateTv_item_dealData;
        @BindView(R.id.moneyStateTv_item_dealData)
        TextView moneyStateTv_item_dealData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
