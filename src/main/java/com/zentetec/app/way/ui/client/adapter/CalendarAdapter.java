/*
 * Supplies the rows of a RecyclerView period menu and builds each label on demand from the current
 * date instead of storing a list. Each row is a centred white text view inflated from the
 * platform's simple list item layout. The click handler reads the holder's current position and
 * builds the label again, so the listener gets the text for the row as it stands at tap time. The
 * row count comes from the length of Constants.CLIENT_DATA_TIME_MENU, while the array's contents
 * are not read here.
 */
package com.zentetec.app.way.ui.client.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Period menu of the calendar popup, one row per entry of Constants.CLIENT_DATA_TIME_MENU. Row 0
 * is "all" (R.string.all), row 1 the current month and each later row one month further back, all
 * in the "yyyy年MM月" form. A tap hands the row's position and label to the listener.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * Taken from the parent each time a holder is created; getLabel needs it for position 0, so
     * labels can only be built once a holder exists.
     */
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        TextView textView = (TextView) LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.textView.setText(getLabel(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so a row that
                // has moved reports where it is now; NO_POSITION means the row is on its way out,
                // and the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(adapterPosition, getLabel(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Constants.CLIENT_DATA_TIME_MENU.length;
    }

    /**
     * Position 0 is "all"; position n (n >= 1) is the month n - 1 months before the current one,
     * e.g. in March 2018 position 1 is "2018年03月" and position 3 is "2018年01月".
     */
    private String getLabel(int position) {
        if (position == 0) {
            return mContext.getString(R.string.all);
        }
        Calendar calendar = Calendar.getInstance();
        // With the day fixed at 1, the shifted date always falls inside the month being labelled;
        // only the year and month are formatted.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 1 - position turns position 1 into a shift of 0 and position 4 into -3; in January 2018
        // position 2 gives 2017年12月, because the year rolls back with the month.
        calendar.add(Calendar.MONTH, 1 - position);
        // Locale.CHINA fixes the output whatever the device locale is; a new formatter is built on
        // each call, so no formatter state is shared.
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(calendar.getTime());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * position is the adapter position; date is the label shown, which for position 0 is the
         * R.string.all text rather than a date.
         */
        void onItemClick(int position, String date);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
