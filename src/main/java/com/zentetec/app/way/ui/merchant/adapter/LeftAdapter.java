/*
 * ListView adapter that shows one centered TextView per CategoryBean name, coloured blue for the
 * row at selectPosition and dark for the rest. Callers change the choice through
 * setSelectPosition, which redraws the list, and read it back with getSelectPosition or
 * getSelectItem. The constructor keeps the caller's list by reference.
 */
package com.zentetec.app.way.ui.merchant.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.CustomAdapter;
import com.zentetec.app.way.model.bean.CategoryBean;

import java.util.List;

/**
 * Single-choice ListView adapter of the picker popups: one row per CategoryBean name, the chosen
 * row drawn in blue. Nothing is chosen (-1) until setSelectPosition is called.
 */
public class LeftAdapter extends CustomAdapter {

    private List<CategoryBean> mList;
    /**
     * -1 lies outside every row index, so no row matches it in getView.
     */
    private int selectPosition = -1;

    public LeftAdapter(Activity context, List<CategoryBean> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, null);
        textView.setText(mList.get(position).getName());
        // The value 14 is in sp, the unit TextView.setTextSize(float) uses.
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(mContext,
                position == selectPosition ? R.color.blue : R.color.color_txt_dark));
        return textView;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // notifyDataSetChanged makes the list call getView again, which moves the blue colour to
        // the new row.
        notifyDataSetChanged();
    }

    /**
     * -1 while nothing is chosen.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Name of the chosen row, or null while nothing is chosen.
     */
    public String getSelectItem() {
        // The range check covers -1, a null list (getCount 0) and an index past a shrunken list.
        // For example, selectPosition 3 with two items returns null.
        return selectPosition >= 0 && selectPosition < getCount() ? mList.get(selectPosition).getName() : null;
    }
}
