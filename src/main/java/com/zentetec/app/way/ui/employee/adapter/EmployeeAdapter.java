/*
 * Shows a list of EmployeeBean rows in a RecyclerView. Each row shows the bean's id, a combined
 * name-and-phone text with the name part styled, and the role name. Tapping a row reports the bean
 * and its current position to the listener given through setListener. The context and span helper
 * come from the parent when holders are created, so binding relies on RecyclerView creating a
 * holder before it binds one.
 */
package com.zentetec.app.way.ui.employee.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.EmployeeBean;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.ViewHolder> {
    private Context mContext;
    private List<EmployeeBean> mList;
    private SpannableUtil mSpannableUtil;
    private OnItemClickListener<EmployeeBean> listener;

    /**
     * The list reference is kept as given, so changes the caller makes to it show only after the
     * adapter is notified.
     */
    public EmployeeAdapter(List<EmployeeBean> couponsBeen) {
        this.mList = couponsBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_employee_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.numTv_employeeItem.setText(mList.get(position).id);
        // Size 14 and the dark color cover characters 0 up to the name's length. For a name of
        // "Ann", only the first three characters of the formatted string are styled.
        SpannableString namePhone = mSpannableUtil.setText(mContext.getString(R.string._s_s, mList.get(position).user_name, mList.get(position).user_phone))
                .setTextSize(14, 0, mList.get(position).user_name.length())
                .setTextColor(R.color.color_txt_dark, 0, mList.get(position).user_name.length()).build();
        holder.namePhoneTv_employeeItem.setText(namePhone);
        holder.roleTv_employeeItem.setText(mList.get(position).role_name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so a row
                // moved since binding reports its current item. The listener is called without a
                // check, so setListener must run before any row is tapped.
                listener.onItemClick(v,mList.get(holder.getAdapterPosition()),holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.numTv_employeeItem)
        TextView numTv_employeeItem;
        @BindView(R.id.namePhoneTv_employeeItem)
        TextView namePhoneTv_employeeItem;
        @BindView(R.id.roleTv_employeeItem)
        TextView roleTv_employeeItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnItemClickListener<EmployeeBean> listener) {
        this.listener = listener;
    }

}
