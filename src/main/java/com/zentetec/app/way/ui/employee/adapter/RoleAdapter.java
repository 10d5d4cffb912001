/*
 * Lists roles in an ExpandableListView, with one group per role showing its name and a single
 * child showing its description. Selection is tied to expansion: expanding a group makes it the
 * selected role and collapsing any group clears the selection, and each change redraws every
 * group's check icon. getCheckRoleBean hands the current choice to the caller. The indicator icon
 * is swapped through a per-position map of group views, which getGroupView fills as it draws each
 * group.
 */
package com.zentetec.app.way.ui.employee.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.RoleBean;

import java.util.List;

public class RoleAdapter extends BaseExpandableListAdapter {
    /**
     * When false, the check icons are hidden, but expanding still records a selection.
     */
    private boolean canSelect;
    /**
     * Holds the index of the selected group, or -1 when none is selected.
     */
    private int mSelectPosition = -1;

    private LayoutInflater mInflater;
    private List<RoleBean> roleList;

    /**
     * Maps a group position to the indicator ImageView last bound for it, so onGroupExpanded and
     * onGroupCollapsed can reach that view directly. A recycled view can end up under more than
     * one position.
     */
    private SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
    private SparseArray<ImageView> checkIvSparseArray = new SparseArray<>();

    public RoleAdapter(Context context, List<RoleBean>roleBeanList,boolean canSelect) {
        this.mInflater = LayoutInflater.from(context);
        this.roleList = roleBeanList;
        this.canSelect = canSelect;
    }

    @Override
    public int getGroupCount() {
        return roleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every role has exactly one child row, which shows its description.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return roleList.get(groupPosition).role_name;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return roleList.get(groupPosition).role_name;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while roleList keeps its order.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_group_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.checkIv_groupItem = convertView.findViewById(R.id.checkIv_groupItem);
            groupViewHolder.groupTv_groupItem = convertView.findViewById(R.id.groupTv_groupItem);
            groupViewHolder.indicatorIv_groupItem = convertView.findViewById(R.id.indicatorIv_groupItem);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Visibility and icon are set on every bind because convertView may come from another
        // group. Only the group at mSelectPosition shows ic_check.
        groupViewHolder.checkIv_groupItem.setVisibility(canSelect ? View.VISIBLE : View.GONE);
        groupViewHolder.checkIv_groupItem.setImageResource(mSelectPosition == groupPosition ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
        // Records this position's views each time a group is drawn, so the maps track the most
        // recent binding.
        imageViewSparseArray.put(groupPosition, groupViewHolder.indicatorIv_groupItem);
        checkIvSparseArray.put(groupPosition,groupViewHolder.checkIv_groupItem);
        groupViewHolder.groupTv_groupItem.setText(roleList.get(groupPosition).role_name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_detail_group_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.childTv_groupItem = convertView.findViewById(R.id.childTv_groupItem);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The child shows role_desc, while getChild returns role_name.
        childViewHolder.childTv_groupItem.setText(roleList.get(groupPosition).role_desc);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupViewHolder {
        TextView groupTv_groupItem;
        ImageView indicatorIv_groupItem;
        ImageView checkIv_groupItem;
    }

    private class ChildViewHolder {
        TextView childTv_groupItem;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        imageViewSparseArray.get(groupPosition).setImageResource(R.mipmap.ic_gray_down);
        // Collapsing any group clears the selection, even if a different group was expanded
        // afterwards.
        mSelectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        imageViewSparseArray.get(groupPosition).setImageResource(R.mipmap.ic_gray_up);
        // notifyDataSetChanged redraws all groups, so the previously checked group switches back
        // to ic_uncheck.
        mSelectPosition = groupPosition;
        notifyDataSetChanged();
    }

    public RoleBean getCheckRoleBean(){
        // Returns null when no group is expanded or after the last collapse.
        return mSelectPosition >= 0 ? roleList.get(mSelectPosition) : null;
    }
}
