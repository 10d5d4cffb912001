/*
 * Lists employees as check boxes and keeps at most one chosen, tracked by a single position index.
 * setCashierRole must be called before binding, because each row shows only when its role id
 * equals roleId and is GONE otherwise. getCheckedId turns the chosen position into an employee id,
 * and clearCheck and updateData reset the choice.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.EmployeeBean;

import java.util.List;

public class FilterCashierAdapter extends RecyclerView.Adapter<FilterCashierAdapter.ViewHolder> {
    private List<EmployeeBean> cashierList;
    /**
     * -1 means nothing is chosen. A click stores that row's position, and the full redraw unchecks
     * the row chosen before.
     */
    private int mSelectPosition = -1;
    private String roleId;


    public FilterCashierAdapter(List<EmployeeBean> cashierList) {
        this.cashierList = cashierList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_filter_cashier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EmployeeBean cashierBean = cashierList.get(position);
        // Rows with another role stay in the list and keep their positions; they just take no
        // space.
        holder.checkBox_filterDeal.setVisibility(roleId.equals(cashierBean.role_id) ? View.VISIBLE : View.GONE);
        holder.checkBox_filterDeal.setText(cashierBean.user_name);
        holder.checkBox_filterDeal.setChecked(mSelectPosition == position);
        holder.checkBox_filterDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already checked stores the same position again, so it
                // stays chosen.
                mSelectPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return cashierList.size();
    }

    /**
     * 取消已选项
     */
    public void clearCheck() {
        mSelectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 已选的ID
     */
    public String getCheckedId() {
        // Returns an empty string when nothing is chosen.
        return mSelectPosition >= 0 ? cashierList.get(mSelectPosition).id : "";
    }

    /**
     * 添加更多数据
     */
    public void addData(List<EmployeeBean> list) {
        // If any element of list is new, the whole batch is added, including elements already
        // present; a batch made entirely of known elements changes nothing and skips the redraw.
        if (!cashierList.containsAll(list)) {
            cashierList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setCashierRole(String roleId) {
        this.roleId = roleId;
    }

    /**
     * 刷新数据
     */
    public void updateData(List<EmployeeBean> list) {
        this.cashierList = list;
        // The old index is dropped because it would point into the replaced list.
        mSelectPosition = -1;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox_filterDeal)
        CheckBox checkBox_filterDeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
