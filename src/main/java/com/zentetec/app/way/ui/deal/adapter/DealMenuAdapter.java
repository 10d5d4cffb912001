/*
 * One list adapter serves five filter menus, each loaded from a string array when the adapter is
 * built, and menuType chooses which array getCount, getItem, getView and getSelectItem read. Each
 * menu keeps its own selected index. Switching with updateMenu therefore shows the choice made
 * earlier in that menu, and setSelectPosition writes only the index of the menu on screen. The
 * getSelect…Type methods map each stored index into a matching array in Constants, so those arrays
 * must line up by position with the label arrays. The selected row is drawn in blue with the hook
 * icon visible, and the other rows are dark with the icon hidden.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.utils.Constants;

public class DealMenuAdapter extends BaseAdapter {

    private Context context;
    // 109 时间, 110 来源, 111 排序, 112 支付方式, 113 支付状态
    private int menuType = Constants.MENU_TIME;
    /**
     * Label arrays, one per menu, read once in the constructor; each array's length bounds the
     * valid positions for that menu's selected index.
     */
    private String[] time_menu;
    private String[] sources_menu;
    private String[] sort_menu;
    private String[] pay_ways_menu;
    private String[] pay_status_menu;


    /**
     * Selected index per menu. Each starts at 0, so the first entry of every menu counts as chosen
     * until setSelectPosition changes it; an index past the array end makes getSelectItem throw
     * ArrayIndexOutOfBoundsException.
     */
    private int time_selectItem;
    private int sources_selectItem;
    private int sort_selectItem;
    private int payWays_selectItem;
    private int payStatus_selectItem;

    /**
     * Loads all five arrays up front, so menu switches later need no resource access; the same
     * context is kept for inflating rows and resolving colors.
     */
    public DealMenuAdapter(Context context) {
        this.context = context;
        Resources resources = context.getResources();
        time_menu = resources.getStringArray(R.array.time_menu);
        sources_menu = resources.getStringArray(R.array.sources_menu);
        sort_menu = resources.getStringArray(R.array.sort_menu);
        pay_ways_menu = resources.getStringArray(R.array.pay_ways_menu);
        pay_status_menu = resources.getStringArray(R.array.pay_status_menu);
    }

    @Override
    public int getCount() {
        int count;
        // An unknown menuType falls back to the time menu, so the count always comes from a real
        // array.
        switch (menuType) {
            case Constants.MENU_TIME:
                count = time_menu.length;
                break;
            case Constants.MENU_SOURCE:
                count = sources_menu.length;
                break;
            case Constants.MENU_SORT:
                count = sort_menu.length;
                break;
            case Constants.MENU_PAY_WAYS:
                count = pay_ways_menu.length;
                break;
            case Constants.MENU_PAY_STATUS:
                count = pay_status_menu.length;
                break;
            default:
                count = time_menu.length;
                break;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        Object item;
        // Uses the same fallback as getCount, so the item and the count agree for every menuType.
        switch (menuType) {
            case Constants.MENU_TIME:
                item = time_menu[position];
                break;
            case Constants.MENU_SOURCE:
                item = sources_menu[position];
                break;
            case Constants.MENU_SORT:
                item = sort_menu[position];
                break;
            case Constants.MENU_PAY_WAYS:
                item = pay_ways_menu[position];
                break;
            case Constants.MENU_PAY_STATUS:
                item = pay_status_menu[position];
                break;
            default:
                item = time_menu[position];
                break;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids repeat across menus.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled. The holder is created and stored in the tag only when a view is
        // inflated, and later calls reuse it, so every branch below must reset both the text color
        // and the icon visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_deal_menu, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The icon is set on every bind and only its visibility changes per row. INVISIBLE rather
        // than GONE keeps its space, so the text stays in place whether or not the row is
        // selected.
        viewHolder.stateIv_menu.setImageResource(R.mipmap.ic_hook);
        switch (menuType) {
            case Constants.MENU_TIME:
                viewHolder.tv_menu.setText(time_menu[position]);
                // Example: with time_selectItem 2, row 2 gets blue text and a visible hook, while
                // rows 0, 1 and 3 get dark text and a hidden hook.
                if (time_selectItem == position) {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    viewHolder.stateIv_menu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.color_txt_dark));
                    viewHolder.stateIv_menu.setVisibility(View.INVISIBLE);
                }
                break;
            case Constants.MENU_SOURCE:
                viewHolder.tv_menu.setText(sources_menu[position]);
                if (sources_selectItem == position) {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    viewHolder.stateIv_menu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.color_txt_dark));
                    viewHolder.stateIv_menu.setVisibility(View.INVISIBLE);
                }
                break;
            case Constants.MENU_SORT:
                if (sort_selectItem == position) {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    viewHolder.stateIv_menu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.color_txt_dark));
                    viewHolder.stateIv_menu.setVisibility(View.INVISIBLE);
                }
                viewHolder.tv_menu.setText(sort_menu[position]);
                break;
            case Constants.MENU_PAY_WAYS:
                if (payWays_selectItem == position) {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    viewHolder.stateIv_menu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.color_txt_dark));
                    viewHolder.stateIv_menu.setVisibility(View.INVISIBLE);
                }
                viewHolder.tv_menu.setText(pay_ways_menu[position]);
                break;
            case Constants.MENU_PAY_STATUS:
                if (payStatus_selectItem == position) {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.blue));
                    viewHolder.stateIv_menu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_menu.setTextColor(ContextCompat.getColor(context, R.color.color_txt_dark));
                    viewHolder.stateIv_menu.setVisibility(View.INVISIBLE);
                }
                viewHolder.tv_menu.setText(pay_status_menu[position]);
                break;
            // For an unknown menuType, a recycled row keeps whatever text and color it last had.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Changes only which array and selected index are read; the selections of all menus are kept,
     * and notifyDataSetChanged redraws the list.
     */
    public void updateMenu(int type) {
        this.menuType = type;
        notifyDataSetChanged();
    }

    /**
     * Writes the selection of the menu currently shown, so to select in another menu, call
     * updateMenu first. An unknown menuType stores nothing but still redraws.
     */
    public void setSelectPosition(int position) {
        switch (menuType) {
            case Constants.MENU_TIME:
                time_selectItem = position;
                break;
            case Constants.MENU_SOURCE:
                sources_selectItem = position;
                break;
            case Constants.MENU_SORT:
                sort_selectItem = position;
                break;
            case Constants.MENU_PAY_WAYS:
                payWays_selectItem = position;
                break;
            case Constants.MENU_PAY_STATUS:
                payStatus_selectItem = position;
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the label of the current menu's selection; for example, after updateMenu(MENU_SORT)
     * and setSelectPosition(1) it returns sort_menu[1].
     */
    public String getSelectItem() {
        String item;
        switch (menuType) {
            case Constants.MENU_TIME:
                item = time_menu[time_selectItem];
                break;
            case Constants.MENU_SOURCE:
                item = sources_menu[sources_selectItem];
                break;
            case Constants.MENU_SORT:
                item = sort_menu[sort_selectItem];
                break;
            case Constants.MENU_PAY_WAYS:
                item = pay_ways_menu[payWays_selectItem];
                break;
            case Constants.MENU_PAY_STATUS:
                item = pay_status_menu[payStatus_selectItem];
                break;
            default:
                item = time_menu[time_selectItem];
                break;
        }
        return item;
    }


    /**
     * Unlike getSelectItem, these methods each read one fixed menu whatever menuType is, so
     * callers can collect all five filter codes at once, with each Constants array indexed by the
     * same position as its label array.
     */
    public String getSelectTimeType() {
        return Constants.DEAL_BILL_TIME_TYPE[time_selectItem];
    }

    public String getSelectSourceType() {
        return Constants.DEAL_BILL_SOURCE_TYPE[sources_selectItem];
    }

    public String getSelectSortType() {
        return Constants.DEAL_BILL_SORT_TYPE[sort_selectItem];
    }

    public String getSelectPayWaysType() {
        return Constants.DEAL_BILL_PAY_WAYS_TYPE[payWays_selectItem];
    }

    public String getSelectPayStatusType() {
        return Constants.DEAL_BILL_PAY_STATUS_TYPE[payStatus_selectItem];
    }


    /**
     * getView creates this holder and caches it in the row's tag; ButterKnife fills both fields
     * from the row view.
     */
    class ViewHolder {
        @BindView(R.id.tv_menu)
        TextView tv_menu;
        @BindView(R.id.stateIv_menu)
        ImageView stateIv_menu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
