/*
 * Shows a list of groups as check box rows, with at most one row drawn as checked, and remembers
 * the group last tapped. A row tap stores its position and bean, then rebinds every row, so the
 * new row is ticked and the old one cleared. Callers read the choice through getCheckBean. The
 * list given to the constructor is kept by reference, so addItem also grows the caller's list.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.GroupBean;

import java.util.List;

public class ChooseGroupAdapter extends RecyclerView.Adapter<ChooseGroupAdapter.ViewHolder> {

    private List<GroupBean.DataBean> mList;
    private GroupBean.DataBean mCheckBean;
    /**
     * -1 means nothing is chosen yet, so no row binds as checked until the first tap.
     */
    private int mSelectPosition = -1;
    public ChooseGroupAdapter(List<GroupBean.DataBean> goodsList) {
        mList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_group_item,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
       final GroupBean.DataBean bean = mList.get(position);
        holder.cb_chooseGroupItem.setText(bean.getGroup_name());
        // The tick is rebuilt from mSelectPosition on every bind, so a recycled row drops the tick
        // of the row it showed before.
        holder.cb_chooseGroupItem.setChecked(mSelectPosition == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the position passed to bind can be
                // out of date after the list changes.
                mSelectPosition = holder.getAdapterPosition();
                mCheckBean = bean;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateList(List<GroupBean.DataBean> mList) {
        this.mList = mList;
        ChooseGroupAdapter.this.notifyDataSetChanged();
    }

    public void addItem(GroupBean.DataBean bean) {
        // contains relies on DataBean's equals. A bean already present is ignored, and no refresh
        // happens.
        if (!mList.contains(bean)) {
            mList.add(bean);
            notifyDataSetChanged();

        }
    }

    public GroupBean.DataBean getCheckBean() {
        return mCheckBean;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_chooseGroupItem)
        CheckBox cb_chooseGroupItem;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
