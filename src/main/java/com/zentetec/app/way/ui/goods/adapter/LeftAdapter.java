/*
 * Supplies a ListView with one centred text row per parent category. The row at selectPosition is
 * coloured blue and the others dark. Each getView call inflates a fresh platform list-item view
 * and styles it from scratch. setSelectPosition redraws every row, so the highlight moves at once.
 * The category list is held as passed and may be null, in which case no rows are shown.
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

/**
 * ListView adapter for the parent categories, the left half of the category popup next to
 * RightAdapter. The selected parent is drawn in blue; it starts at the first one, whose children
 * RightAdapter shows first.
 */
public class LeftAdapter extends CustomAdapter {

    private List<GoodCategoryBean.DataBean> mCategories;
    private int selectPosition = 0;

    public LeftAdapter(Context context, List<GoodCategoryBean.DataBean> categories) {
        // mContext comes from CustomAdapter; getView needs it to inflate rows and resolve colours.
        this.mContext = context;
        mCategories = categories;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mCategories != null ? mCategories.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Reached only for positions below getCount, so it is never called while the list is null.
        return mCategories.get(position);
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
        textView.setText(mCategories.get(position).getCat_name());
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(mContext,
                position == selectPosition ? R.color.blue : R.color.color_txt_dark));
        return textView;
    }

    public void setSelectPosition(int selectPosition) {
        // The value is not range-checked and redraws every row.
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
