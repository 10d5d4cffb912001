/*
 * Shows bill records as RecyclerView rows. Each row shows the week and pay time, an icon chosen by
 * the record's role id, and the amount above the user name, all styled through SpannableUtil. A
 * row click hands the record and its adapter position to the listener given to
 * setOnItemClickListener, which must be set before any row is tapped. updateData swaps in a new
 * backing list, while clearData empties the current one in place.
 */
package com.zentetec.app.way.ui.deal.adapter;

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
import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class DelegateDealDataAdapter extends RecyclerView.Adapter<DelegateDealDataAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so clearData also empties the list the caller passed in.
     */
    private List<BillDataBean.DataBean> clientBeanList;
    private OnItemClickListener<BillDataBean.DataBean> onItemClickListener;
    private SpannableUtil mSpannableUtil;

    public DelegateDealDataAdapter(ArrayList<BillDataBean.DataBean> clientBeanList) {
        this.clientBeanList = clientBeanList;
    }

    @Override
    public DelegateDealDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created anew for each new holder from the parent's context and shared by every later
        // bind, so it exists only after the first onCreateViewHolder.
        mSpannableUtil = new SpannableUtil(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_deal_data_delegate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BillDataBean.DataBean dataBean = clientBeanList.get(position);
        String date = dataBean.getWeek() + "\n" + dataBean.getPaytime();
        holder.dateTv_item_dealData.setText(mSpannableUtil.setText(date)
                .setTextColor(R.color.color_txt_gray, 3).build());
        // Role id "3" gets the merchant icon. Any other value, including null, gets the delegate
        // icon, because equals is called on the literal.
        holder.typeIv_item_dealData.setImageResource("3".equals(dataBean.getRole_id()) ? R.mipmap.ic_merchant : R.mipmap.ic_delegate);

        String moneyUserName = holder.itemView.getContext().getString(R.string.deal_amount_s, dataBean.getTotal_price()) + "\n" + dataBean.getUser_name();
        // i is the index of the first newline, and the span ranges passed below are measured from
        // it; if the formatted amount line is 9 characters long, i is 9.
        int i = moneyUserName.indexOf("\n");
        holder.moneyNameTv_item_dealData.setText(mSpannableUtil.setText(moneyUserName)
                .setTextColor(R.color.color_txt_dark, 0, i).setTextSize(12, i).build());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it reflects any moves since binding; while
                // an update is pending it can be RecyclerView.NO_POSITION.
                onItemClickListener.onItemClick(v, dataBean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return clientBeanList.size();
    }

    /**
     * 刷新数据
     */
    public void updateData(List<BillDataBean.DataBean> list) {
        // Keeps the given list itself rather than a copy, so clearData later clears this
        // caller-owned list.
        clientBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties whichever list is current in place, either the one from the constructor or the
        // last one passed to updateData.
        clientBeanList.clear();
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.typeIv_item_dealData)
        ImageView typeIv_item_dealData;
        @BindView(R.id.dateTv_item_dealData)
        TextView dateTv_item_dealData;
        @BindView(R.id.moneyNameTv_item_dealData)
        TextView moneyNameTv_item_dealData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<BillDataBean.DataBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
