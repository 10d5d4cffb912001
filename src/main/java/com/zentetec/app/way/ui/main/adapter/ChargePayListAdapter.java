/*
 * Renders rows of charge or payment records. Each row has a balance line and a line holding the
 * price and the add time. The styling mode is chosen at construction. The Constants.COST_TYPE and
 * Constants.CHARGE_TYPE branches differ only in the format string for the price line and the
 * colour resource that highlights it. The context and SpannableUtil are captured when holders are
 * created and reused for each bind.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.ChargePayBean;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class ChargePayListAdapter extends RecyclerView.Adapter<ChargePayListAdapter.ViewHolder> {

    private List<ChargePayBean> mList;
    private Context mContext;
    private SpannableUtil mSpannableUtil;
    /**
     * Matched against Constants.COST_TYPE and Constants.CHARGE_TYPE in onBindViewHolder. Any other
     * value leaves both text views unchanged when a row is bound.
     */
    private int chargePayState;

    public ChargePayListAdapter(List<ChargePayBean> couponsBeen, int chargePayState) {
        this.mList = couponsBeen;
        this.chargePayState = chargePayState;
    }

    @Override
    public ChargePayListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_charge_pay_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChargePayListAdapter.ViewHolder holder, final int position) {
        switch (chargePayState) {
            case Constants.COST_TYPE:
                // The price and the add time go into one formatted string. The time is first
                // passed through SystemUtil.formatDate with the pattern yyyy-MM-dd.
                String moneyDate1 = mContext.getString(R.string.money_date_s1,
                        mList.get(position).price,
                        SystemUtil.formatDate("yyyy-MM-dd", mList.get(position).add_time));
                // index1 is the position of the first newline. The size and colour spans cover 0
                // to index1, so only the text before the break is styled. For example, a first
                // line of 7 characters gives spans from 0 to 7.
                int index1 = moneyDate1.indexOf("\n");

                // The first four characters of the balance string, 0 to 4, are sized 16 and
                // coloured color_txt_dark. This needs the formatted cost_balance_s text to be at
                // least four characters long.
                holder.nameBalanceTv_listItem.setText(mSpannableUtil.setText(
                        mContext.getString(R.string.cost_balance_s, mList.get(position).balance))
                        .setTextSize(16, 0, 4)
                        .setTextColor(R.color.color_txt_dark, 0, 4)
                        .build());
                holder.costDateTv_listItem.setText(mSpannableUtil.setText(moneyDate1)
                        .setTextSize(16, 0, index1)
                        .setTextColor(R.color.colorff0000, 0, index1)
                        .build());
                break;
            case Constants.CHARGE_TYPE:
                String moneyDate2 = mContext.getString(R.string.money_date_s2,
                        mList.get(position).price,
                        SystemUtil.formatDate("yyyy-MM-dd", mList.get(position).add_time));
                // Same split as the cost branch: the spans run from 0 to the first newline of this
                // string.
                int index2 = moneyDate2.indexOf("\n");

                holder.nameBalanceTv_listItem.setText(mSpannableUtil.setText(
                        mContext.getString(R.string.cost_balance_s, mList.get(position).balance))
                        .setTextSize(16, 0, 4)
                        .setTextColor(R.color.color_txt_dark, 0, 4)
                        .build());
                holder.costDateTv_listItem.setText(mSpannableUtil.setText(moneyDate2)
                        .setTextSize(16, 0, index2)
                        .setTextColor(R.color.blue, 0, index2)
                        .build());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameBalanceTv_listItem)
        TextView nameBalanceTv_listItem;

        @BindView(R.id.costDateTv_listItem)
        TextView costDateTv_listItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
