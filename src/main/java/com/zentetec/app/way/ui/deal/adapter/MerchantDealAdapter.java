/*
 * Renders merchant transactions as sticky date headers mixed with transaction rows, on top of
 * RecyclerViewAdapter, which passes each StickyHeadEntity's item to bindData. FullSpanUtil is
 * given view type 2 when the adapter attaches to a RecyclerView and again when each holder
 * attaches to the window. Content rows show a payment icon, the trade number with the pay time,
 * and the price with a status word colored by status. A click passes the item and its adapter
 * position to mItemClickListener.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.StickyHeadEntity;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;
import com.zentetec.app.way.widget.stickyitem.FullSpanUtil;

import java.util.List;

public class MerchantDealAdapter extends RecyclerViewAdapter<MerchantDealBean.DataBean.DetailBean, StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>> {

    public MerchantDealAdapter(List<StickyHeadEntity<MerchantDealBean.DataBean.DetailBean>> data) {
        super(data);
    }

    // 视图类型：1 内容，2 头部
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.layout_item_deal_data;
            case 2:
                return R.layout.layout_item_deal_sticky_head;
            default:
                return 0;
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int viewType, int position, final MerchantDealBean.DataBean.DetailBean item) {
        // The switch uses the holder's own view type rather than the viewType argument.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                setData(holder, item);
                break;
            case 2:
                setHead(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * 设置头布局
     */
    private void setHead(RecyclerViewHolder holder, MerchantDealBean.DataBean.DetailBean item) {
        holder.setText(R.id.leftTv_stickyHead, SystemUtil.formatTimeDeal(item.getPaytime()));
        // mContext is inherited from RecyclerViewAdapter; the right-hand header text formats
        // stickyHeadName into the income string.
        holder.setText(R.id.rightTv_stickyHead, mContext.getString(R.string.income_deal_s, item.stickyHeadName));
    }

    /**
     * 设置内容数据
     */
    private void setData(final RecyclerViewHolder holder, final MerchantDealBean.DataBean.DetailBean item) {
        // Paystyle ids start at 1 and PAY_ICONS starts at 0, so id "2" picks PAY_ICONS[1]; a
        // non-numeric id throws NumberFormatException.
        holder.setImageResource(R.id.payIv_item_dealData, Constants.PAY_ICONS[Integer.parseInt(item.getPaystyle_id()) - 1]);
        String tradeNumDate = holder.itemView.getContext().getString(R.string.trade_date_s, item.getRemark(), SystemUtil.formatDate("yyyy-MM-dd HH:mm:ss", item.getPaytime()));
        // i is the first newline in the formatted text, and the gray span is placed starting from
        // it.
        int i = tradeNumDate.indexOf("\n");
        holder.setText(R.id.tradeNumDateTv_item_dealData, mSpannableUtil.setText(tradeNumDate)
                .setTextColor(R.color.color_txt_gray, i).build());

        // A status of 0 or less gets an empty status word, and a status n above 0 picks
        // pay_status[n - 1]; for example, "3" gives pay_status[2].
        String moneyState = holder.itemView.getContext().getString(R.string.money_status_s, item.getPrice(), Integer.parseInt(item.getStatus()) > 0 ? pay_status[Integer.parseInt(item.getStatus()) - 1] : "");
        int index = moneyState.indexOf("\n");
        // Gray is applied first, and the checks below may apply another color from the same index,
        // so a status matching none of them stays gray.
        SpannableUtil spannableUtil = mSpannableUtil.setText(moneyState)
                .setTextColor(R.color.color_txt_gray, index);
        // 状态 1 为蓝色，2、3、4 为红色
        if ("1".equals(item.getStatus()))
            spannableUtil.setTextColor(R.color.blue, index);
        if ("4".equals(item.getStatus()))
            spannableUtil.setTextColor(android.R.color.holo_red_light, index);
        if ("2".equals(item.getStatus()))
            spannableUtil.setTextColor(android.R.color.holo_red_light, index);
        if ("3".equals(item.getStatus()))
            spannableUtil.setTextColor(android.R.color.holo_red_light, index);
        holder.setText(R.id.moneyStateTv_item_dealData, spannableUtil.build());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it matches the row's current place in the
                // list.
                mItemClickListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }
}
