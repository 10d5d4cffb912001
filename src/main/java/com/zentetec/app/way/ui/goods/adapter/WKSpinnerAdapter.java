/*
 * Supplies a spinner with category names: its count and items are read straight from the given
 * CategoryBean list, so item i is the name of element i, and later changes to that list show up
 * directly.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zentetec.app.way.model.bean.CategoryBean;

import java.util.List;

class WKSpinnerAdapter extends ArrayAdapter {
    private List<CategoryBean> mSpinnerList;

    WKSpinnerAdapter(Context context, int resource, List<CategoryBean> list) {
        super(context, resource, list);
        mSpinnerList = list;
    }

    @Override
    public int getCount() {
        return mSpinnerList.size();
    }

    @Override
    public String getItem(int position) {

        return mSpinnerList.get(position).getName();
    }

    @Override
    public String toString() {
        return mSpinnerList.toString();
    }
}
