/*
 * Lists cashiers with their id, name and phone, and sends a row tap to one of two places. When
 * built with a CashierManageActivity, a tap opens that activity's edit flow. When built with only
 * a list, a tap goes to the OnStaffSelectListener registered through setOnStaffSelectListener.
 * updateData swaps in a new list reference rather than copying the items.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.ui.main.activity.CashierManageActivity;

import java.util.List;

public class CashierAdapter extends RecyclerView.Adapter<CashierAdapter.ViewHolder> {

    private List<CashierBean.DataBeanX.DataBean> mList;
    private OnStaffSelectListener onStaffSelectListener;
    /**
     * This field is set only by the two-argument constructor. Whether it is null decides which tap
     * path onBindViewHolder takes.
     */
    private CashierManageActivity mCashierManageFragment;

    public CashierAdapter(CashierManageActivity cashierManageFragment, List<CashierBean.DataBeanX.DataBean> mList) {
        this.mList = mList;
        mCashierManageFragment = cashierManageFragment;
    }

    public CashierAdapter(List<CashierBean.DataBeanX.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_cashier, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CashierBean.DataBeanX.DataBean cashierBean = mList.get(position);

        holder.cashierNoTv_item.setText(cashierBean.getId());
        holder.cashierNameTv_item.setText(cashierBean.getUser_name());
        holder.cashierPhoneTv_item.setText(cashierBean.getUser_phone());

        // A new listener is attached on each bind and captures the bean for this position. A
        // recycled row therefore always reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity takes precedence: when it was given, the selection listener is
                // never called.
                if (mCashierManageFragment != null)
                    mCashierManageFragment.jump2EditCashier(cashierBean);
                else {
                    onStaffSelectListener.onSelect(cashierBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list reference and redraws all rows. Later changes to the old list no longer
     * affect what the adapter shows.
     */
    public void updateData(List<CashierBean.DataBeanX.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnStaffSelectListener(OnStaffSelectListener onStaffSelectListener) {
        this.onStaffSelectListener = onStaffSelectListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cashierNoTv_item)
        TextView cashierNoTv_item;

        @BindView(R.id.cashierNameTv_item)
        TextView cashierNameTv_item;

        @BindView(R.id.cashierPhoneTv_item)
        TextView cashierPhoneTv_item;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnStaffSelectListener {
        void onSelect(CashierBean.DataBeanX.DataBean dataBean);
    }
}
