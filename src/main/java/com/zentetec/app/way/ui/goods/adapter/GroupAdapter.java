/*
 * Drives a RecyclerView of goods groups from a list of GroupBean.DataBean. The flags canCheck,
 * editName and isAll decide at bind time which controls each row shows and what a tap does. Every
 * setter changes a flag and refreshes the whole list, so a mode change reaches all visible rows at
 * once. Checked state lives in mCheckList, not in the views; each checkbox change updates that
 * list and tells the listener whether every row is now checked. updateList resets both checking
 * and editing, while addItem and clear leave the mode as it is.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods groups of the group screen. A row shows the group name and its goods count. Three modes:
 * normal (a row tap opens the group), check (boxes show and collect checked beans in mCheckList)
 * and name editing (each name becomes an edit field writing straight into its bean, so getDatas()
 * carries the new names).
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private List<GroupBean.DataBean> mList = new ArrayList<>();
    /**
     * Holds beans, not positions. Filled by checkbox changes and rebuilt by setCheckAll.
     */
    private List<GroupBean.DataBean> mCheckList = new ArrayList<>();
    /**
     * Taken from the parent when holders are created; used for the goods-count string.
     */
    private Context mContext;
    /**
     * When true, boxes are shown and a row tap toggles its box instead of opening the group.
     */
    private boolean canCheck;
    /**
     * When true, every row binds as checked whether or not mCheckList holds its bean; unchecking
     * any box, or adding a group, clears it.
     */
    private boolean isAll;
    /**
     * When true, each row shows the edit field in place of the name text, and row taps do nothing.
     */
    private boolean editName;
    private OnGroupItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_manage_group_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // bean is final so the watcher and listeners created below write to this row's bean, not
        // to whatever the holder shows later.
        final GroupBean.DataBean bean = mList.get(position);
        holder.cb_groupItem.setVisibility(canCheck ? View.VISIBLE : View.GONE);
        holder.nameTv_groupItem.setText(bean.getGroup_name());
        holder.nameTv_groupItem.setVisibility(editName ? View.GONE : View.VISIBLE);
        holder.numTv_groupItem.setText(mContext.getString(R.string.has_s_goodies, bean.getGoods_number()));

        // The watcher of the holder's previous bean is removed before the text is set, so the
        // recycled field never writes into another group.
        if (holder.nameWatcher != null) {
            holder.nameEt_groupItem.removeTextChangedListener(holder.nameWatcher);
        }
        holder.nameEt_groupItem.setVisibility(editName ? View.VISIBLE : View.GONE);
        holder.nameEt_groupItem.setText(bean.getGroup_name());
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed on every change, so the bean never keeps leading or trailing spaces even
                // while the field still shows them.
                bean.setGroup_name(s.toString().trim());
            }
        };
        holder.nameEt_groupItem.addTextChangedListener(holder.nameWatcher);

        // The old change listener is dropped first, so setting the state below does not touch
        // mCheckList for the previous bean.
        holder.cb_groupItem.setOnCheckedChangeListener(null);
        // isAll checks every row even when mCheckList lacks the bean; setCheckAll(true) fills the
        // list, so the two agree.
        holder.cb_groupItem.setChecked(isAll || mCheckList.contains(bean));
        holder.cb_groupItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // These checks keep each bean in mCheckList at most once, which the size
                // comparison below depends on.
                if (isChecked && !mCheckList.contains(bean)) {
                    mCheckList.add(bean);
                } else if (!isChecked && mCheckList.contains(bean)) {
                    mCheckList.remove(bean);
                }
                if (!isChecked) {
                    // Unchecking any row drops isAll, so rows bound later fall back to mCheckList
                    // instead of showing as checked.
                    isAll = false;
                }
                if (listener != null) {
                    // Comparing sizes works because mCheckList holds each bean once and only beans
                    // from mList; with three rows, checking the third reports true, and unchecking
                    // any one then reports false.
                    listener.onGroupCheckAll(mCheckList.size() == mList.size());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In check mode a tap toggles the box; while names are edited a tap does nothing.
                if (canCheck) {
                    // Setting the box fires its change listener, so a row tap takes the same
                    // mCheckList path as a tap on the box itself.
                    holder.cb_groupItem.setChecked(!holder.cb_groupItem.isChecked());
                } else if (!editName && listener != null) {
                    listener.onGroupItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shows a fresh list from the server. It ends name editing and forgets the checked beans.
     */
    public void updateList(List<GroupBean.DataBean> list) {
        mList = list != null ? list : new ArrayList<GroupBean.DataBean>();
        // Checks from the old list are dropped; left in place, they would be counted against the
        // new row count.
        mCheckList.clear();
        isAll = false;
        editName = false;
        notifyDataSetChanged();
    }

    /**
     * Appends a new group. A bean already in the list is not added again.
     */
    public void addItem(GroupBean.DataBean bean) {
        // contains compares with equals, so a bean equal to an existing one is not added.
        if (!mList.contains(bean)) {
            mList.add(bean);
            // The new row starts unchecked, so select-all no longer holds.
            isAll = false;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        mCheckList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including names edited in place.
     */
    public List<GroupBean.DataBean> getDatas() {
        return mList;
    }

    /**
     * Returns the live list of checked beans.
     */
    public List<GroupBean.DataBean> getCheckList() {
        return mCheckList;
    }

    /**
     * Shows or hides the boxes. Turning checking off also leaves name editing, so the screen's
     * restore path returns every row to the normal mode.
     */
    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        if (!canCheck) {
            editName = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mCheckList from the current list. When isAll is false, the list is left empty.
     */
    public void setCheckAll(boolean isAll) {
        this.isAll = isAll;
        mCheckList.clear();
        if (isAll) {
            // Adds the beans present now; a group added later starts unchecked, because addItem
            // clears isAll.
            mCheckList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public void setEditName(boolean editName) {
        this.editName = editName;
        notifyDataSetChanged();
    }

    /**
     * True while the names are being edited.
     */
    public boolean isEdit() {
        return editName;
    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnGroupItemClickListener {
        void onGroupItemClick(GroupBean.DataBean valueBean);

        void onGroupCheckAll(boolean isAll);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_groupItem;
        TextView nameTv_groupItem;
        EditText nameEt_groupItem;
        TextView numTv_groupItem;
        /**
         * The watcher currently attached to nameEt_groupItem, kept so the next bind can remove it
         * before attaching its own.
         */
        TextWatcher nameWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            cb_groupItem = (CheckBox) itemView.findViewById(R.id.cb_groupItem);
            nameTv_groupItem = (TextView) itemView.findViewById(R.id.nameTv_groupItem);
            nameEt_groupItem = (EditText) itemView.findViewById(R.id.nameEt_groupItem);
            numTv_groupItem = (TextView) itemView.findViewById(R.id.numTv_groupItem);
        }
    }
}
