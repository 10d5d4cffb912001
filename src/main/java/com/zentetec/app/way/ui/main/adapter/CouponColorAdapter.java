/*
 * Feeds a grid of colour icons whose cells are built in code, not inflated. Each cell is a
 * FrameLayout that holds the icon, with a check image centred over it. The selection lives only in
 * selectItem. A cell's click calls setSelectItem, which redraws every cell so the check moves to
 * the tapped one.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.base.CustomAdapter;
import com.zentetec.app.way.utils.Constants;

/**
 * Grid of the ten card/coupon colours (Constants.COUPON_COLORS_ICONS). A tap on a cell selects it
 * and marks it with a check; getSelectItem() is the selected index, which callers use both for the
 * icon and for the colour string of R.array.coupon_colors. The first colour is selected at start.
 */
public class CouponColorAdapter extends CustomAdapter {

    private int selectItem = 0;
    private int cellSize;

    public CouponColorAdapter(Activity context) {
        mContext = context;
        // Converts 48 dp to pixels. For example, at density 2.625 a cell is 126 px tall and its
        // icon is 126 by 126 px. The cast truncates, so density 1.33 gives 63, not 63.84.
        cellSize = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        return Constants.COUPON_COLORS_ICONS.length;
    }

    @Override
    public Object getItem(int position) {
        return Constants.COUPON_COLORS_ICONS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            FrameLayout cell = new FrameLayout(mContext);
            // The cell uses AbsListView.LayoutParams because it is a direct child of the grid. Its
            // width fills the column and its height is the fixed cellSize.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            vh.colorIv = new ImageView(mContext);
            vh.colorIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cell.addView(vh.colorIv, new FrameLayout.LayoutParams(cellSize, cellSize, Gravity.CENTER));
            vh.checkIv = new ImageView(mContext);
            vh.checkIv.setImageResource(R.mipmap.ic_check);
            cell.addView(vh.checkIv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            convertView = cell;
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.colorIv.setImageResource(Constants.COUPON_COLORS_ICONS[position]);
        // Every bind recomputes the check. After notifyDataSetChanged only the selected position
        // shows it, including on recycled views that showed it before.
        vh.checkIv.setVisibility(position == selectItem ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind because a recycled view can now show another
        // position. The final position captured here is the one this cell currently displays.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectItem(position);
            }
        });
        return convertView;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * There is no range check. A value outside 0 to getCount()-1 leaves no cell checked, and
     * getSelectItem returns it as it is.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        ImageView colorIv;
        ImageView checkIv;
    }
}
