/*
 * Supplies rows of sub-category names for the children of one top-level category, drawing one
 * selected child in blue. setSelectItem switches which category's children are shown.
 * setSelectPosition marks a child and returns it. The selected index is not reset when the
 * category changes, so the same index stays highlighted in the new child list.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.CustomAdapter;
import com.zentetec.app.way.model.bean.GoodCategoryBean;

import java.util.List;

public class RightAdapter extends CustomAdapter {

    private List<GoodCategoryBean.DataBean.ChildBean> mChildBeanList;
    private List<GoodCategoryBean.DataBean> mCategories;
    private int selectPosition = -1;

    public RightAdapter(Context context, List<GoodCategoryBean.DataBean> categories) {
        this.mContext = context;
        mCategories = categories;
        // Starts on the first category's children, so the categories list must hold at least one
        // entry.
        mChildBeanList = categories.get(0).getChild();
    }

    @Override
    public int getCount() {
        // A category without children gives zero rows instead of failing.
        return mChildBeanList != null ? mChildBeanList.size() : 0;
    }


    @Override
    public Object getItem(int position) {
        return mChildBeanList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh TextView is inflated on every call and convertView is ignored, so no reused view
        // can keep a previous row's colour.
        TextView textView = (TextView) LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, null);
        textView.setText(mChildBeanList.get(position).getCat_name());
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_dark));
        textView.setGravity(Gravity.CENTER);
        if (position == selectPosition) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        }
        return textView;
    }

    public GoodCategoryBean.DataBean.ChildBean setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A negative position or a missing child list still stores the position but skips the
        // redraw and returns null. For example, -1 is stored, the list is not redrawn, and null
        // comes back.
        if (mChildBeanList != null && selectPosition >= 0) {
            notifyDataSetChanged();
            return mChildBeanList.get(selectPosition);
        }
        return null;
    }

    public void setSelectItem(int selectItem) {
        if (mCategories == null) {

            return;
        }
        mChildBeanList = mCategories.get(selectItem).getChild();
        notifyDataSetChanged();
    }

    public GoodCategoryBean.DataBean.ChildBean getSelectItem() {
        return mChildBeanList.get(selectPosition);
    }

}
