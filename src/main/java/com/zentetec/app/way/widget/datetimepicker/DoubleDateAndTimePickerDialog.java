/*
 * The constructor normalizes the builder's values (minute step, date range, initial dates), and
 * all views are created on the first display(). mDates holds the two chosen dates. mDays, filled
 * once in createDialog, maps day-wheel positions to midnights, and the three index fields mirror
 * the wheel positions. selectTab copies a tab's date onto the wheels. Each wheel change rebuilds
 * the current tab's date from the indexes, clamps it to the range, stores it and relabels both
 * tabs. The ok button hands the listener a new list of both dates.
 */
package com.zentetec.app.way.widget.datetimepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.wheelpicker.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog for picking a start and an end date-time. Two tabs show the start and the end;
 * the day, hour and minute wheels edit the selected tab. The ok button reports both, start first,
 * and closes the dialog. Dates are kept within the builder's range, minutes on its step.
 */
public class DoubleDateAndTimePickerDialog {

    private final Activity mActivity;
    private final int mMinutesStep;
    private final Date mMinDate;
    private final Date mMaxDate;
    private final Listener mListener;
    /**
     * Slot 0 holds the start and slot 1 the end. Entries are replaced by new Date objects, never
     * changed in place.
     */
    private final Date[] mDates = new Date[2];
    /**
     * Midnight of each day from the range's first to last day inclusive, in wheel order; empty
     * until createDialog.
     */
    private final List<Date> mDays = new ArrayList<>();
    private final SimpleDateFormat mTabFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private Dialog mDialog;
    private TextView[] mTabs;
    private WheelPicker mDayPicker;
    private WheelPicker mHourPicker;
    private WheelPicker mMinutePicker;
    /**
     * The index into mDates that wheel changes write to.
     */
    private int mCurrentTab;
    private int mDayIndex;
    private int mHourIndex;
    /**
     * The minute wheel's position; multiplied by mMinutesStep it gives the minute, so with step
     * 15, index 2 means 30.
     */
    private int mMinuteIndex;

    private DoubleDateAndTimePickerDialog(Builder builder) {
        mActivity = builder.activity;
        // A step outside 1..60 falls back to 1. A step of 15 gives the minute wheel 00, 15, 30 and
        // 45.
        mMinutesStep = builder.minutesStep > 0 && builder.minutesStep <= 60 ? builder.minutesStep : 1;
        Date now = new Date();
        // Without a max the range ends now, and without a min it starts one year before the max,
        // so a builder with no bounds covers the past year up to now.
        mMaxDate = builder.maxDate != null ? builder.maxDate : now;
        if (builder.minDate != null) {
            mMinDate = builder.minDate;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mMaxDate);
            calendar.add(Calendar.YEAR, -1);
            mMinDate = calendar.getTime();
        }
        mListener = builder.listener;
        // The start defaults to now, and the end defaults to the start, so both tabs begin equal.
        // These values are rounded to the step but not clamped; only composeDate clamps.
        Date start = builder.defaultDate != null ? builder.defaultDate : now;
        mDates[0] = onStep(start);
        mDates[1] = onStep(builder.tab1Date != null ? builder.tab1Date : start);
    }

    public void display() {
        // The views are built once. Later calls reuse them and reselect the current tab, so a
        // reopened dialog shows the tab last edited.
        if (mDialog == null) {
            createDialog();
        }
        // Called before show so the wheels and tab labels match mDates.
        selectTab(mCurrentTab);
        mDialog.show();
    }

    public void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isDisplaying() {
        return mDialog != null && mDialog.isShowing();
    }

    private void createDialog() {
        View view = buildContentView();
        mTabs = new TextView[]{view.findViewById(R.id.widget_ddp_tab0), view.findViewById(R.id.widget_ddp_tab1)};
        mDayPicker = view.findViewById(R.id.widget_ddp_day);
        mHourPicker = view.findViewById(R.id.widget_ddp_hour);
        mMinutePicker = view.findViewById(R.id.widget_ddp_minute);

        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd E", Locale.getDefault());
        List<String> dayLabels = new ArrayList<>();
        Calendar day = startOfDay(mMinDate);
        Calendar lastDay = startOfDay(mMaxDate);
        // A min of 10:30 on day D and a max on day D+2 give three entries: D, D+1 and D+2, each at
        // midnight. A min after the max leaves the list empty.
        while (!day.after(lastDay)) {
            mDays.add(day.getTime());
            dayLabels.add(dayFormat.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.US, "%02d", i));
        }
        List<String> minutes = new ArrayList<>();
        // Counts up by the step; a step that does not divide 60, such as 7, gives 00, 07, ... 56,
        // nine entries.
        for (int i = 0; i < 60; i += mMinutesStep) {
            minutes.add(String.format(Locale.US, "%02d", i));
        }
        mDayPicker.setData(dayLabels);
        mHourPicker.setData(hours);
        mMinutePicker.setData(minutes);

        WheelPicker.OnItemSelectedListener wheelListener = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The picker's identity decides which index to update; any other picker is treated
                // as the minute wheel.
                if (picker == mDayPicker) {
                    mDayIndex = position;
                } else if (picker == mHourPicker) {
                    mHourIndex = position;
                } else {
                    mMinuteIndex = position;
                }
                mDates[mCurrentTab] = composeDate();
                updateTabs();
            }
        };
        mDayPicker.setOnItemSelectedListener(wheelListener);
        mHourPicker.setOnItemSelectedListener(wheelListener);
        mMinutePicker.setOnItemSelectedListener(wheelListener);

        for (int i = 0; i < mTabs.length; i++) {
            final int tab = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        view.findViewById(R.id.widget_ddp_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        view.findViewById(R.id.widget_ddp_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports a new list, so the listener can change the list
                // without touching mDates; the Date objects in it are the dialog's own.
                close();
                if (mListener != null) {
                    mListener.onDateSelected(new ArrayList<>(Arrays.asList(mDates[0], mDates[1])));
                }
            }
        });

        mDialog = new Dialog(mActivity);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Anchored to the bottom edge, full width, with the height of its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Cancel and ok on top, the start and end tabs below them, then the day, hour and minute
     * wheels; the views carry the ids R.id.widget_ddp_*.
     */
    private View buildContentView() {
        Context context = mActivity;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_dialog_bg));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(newButton(R.id.widget_ddp_cancel, R.string.widget_cancel, R.color.widget_text_normal),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(48)));
        // A weight-1 spacer pushes the ok button to the right end.
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        buttons.addView(newButton(R.id.widget_ddp_ok, R.string.widget_ok, R.color.widget_text_selected),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(48)));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        for (int id : new int[]{R.id.widget_ddp_tab0, R.id.widget_ddp_tab1}) {
            TextView tab = new TextView(context);
            tab.setId(id);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp2px(8), 0, dp2px(8));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_line));
        // Math.max keeps the divider at least one pixel tall even where 1dp rounds down to 0.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp2px(1))));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int[] ids = {R.id.widget_ddp_day, R.id.widget_ddp_hour, R.id.widget_ddp_minute};
        // The day wheel gets twice the width of the hour and minute wheels, for its longer labels.
        int[] weights = {2, 1, 1};
        for (int i = 0; i < ids.length; i++) {
            WheelPicker wheel = new WheelPicker(context, null);
            wheel.setId(ids[i]);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weights[i]));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView newButton(int id, int text, int color) {
        TextView button = new TextView(mActivity);
        button.setId(id);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(mActivity, color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp2px(16), 0, dp2px(16), 0);
        return button;
    }

    private int dp2px(float dp) {
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows tab's date on the wheels; later wheel changes edit that date.
     */
    private void selectTab(int tab) {
        mCurrentTab = tab;
        Date date = mDates[tab];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The first day is used when the date's day is not in the list, for example for a date
        // outside the range.
        mDayIndex = 0;
        Calendar dayOfDate = startOfDay(date);
        for (int i = 0; i < mDays.size(); i++) {
            // Both sides are midnights built by startOfDay in the same default time zone, so equal
            // days have equal milliseconds.
            if (mDays.get(i).getTime() == dayOfDate.getTimeInMillis()) {
                mDayIndex = i;
                break;
            }
        }
        // The hour wheel lists 00 to 23, so the hour is its own index.
        mHourIndex = calendar.get(Calendar.HOUR_OF_DAY);
        // Integer division maps the minute to its wheel position: 45 with step 15 gives index 3.
        mMinuteIndex = calendar.get(Calendar.MINUTE) / mMinutesStep;
        mDayPicker.setSelectedItemPosition(mDayIndex);
        mHourPicker.setSelectedItemPosition(mHourIndex);
        mMinutePicker.setSelectedItemPosition(mMinuteIndex);
        updateTabs();
    }

    private void updateTabs() {
        int selectedColor = ContextCompat.getColor(mActivity, R.color.widget_text_selected);
        int normalColor = ContextCompat.getColor(mActivity, R.color.widget_text_dark);
        String[] labels = {mActivity.getString(R.string.widget_start_time), mActivity.getString(R.string.widget_end_time)};
        for (int i = 0; i < mTabs.length; i++) {
            // Two lines: the tab's name, then its date and time.
            mTabs[i].setText(labels[i] + "\n" + mTabFormat.format(mDates[i]));
            mTabs[i].setTextColor(i == mCurrentTab ? selectedColor : normalColor);
        }
    }

    private Date composeDate() {
        Calendar calendar = Calendar.getInstance();
        // Falls back to the min date's day when the day list is empty.
        calendar.setTime(mDays.isEmpty() ? mMinDate : mDays.get(mDayIndex));
        calendar.set(Calendar.HOUR_OF_DAY, mHourIndex);
        // With step 15, day index 3, hour index 14 and minute index 3 give the fourth listed day
        // at 14:45. Seconds are already 0 because mDays holds midnights.
        calendar.set(Calendar.MINUTE, mMinuteIndex * mMinutesStep);
        Date date = calendar.getTime();
        // A date outside the range is replaced by that bound, rounded down to the step.
        if (date.before(mMinDate)) return onStep(mMinDate);
        if (date.after(mMaxDate)) return onStep(mMaxDate);
        return date;
    }

    /**
     * The date with seconds dropped and minutes rounded down to the step.
     */
    private Date onStep(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Integer division rounds down: 37 / 15 * 15 = 30.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) / mMinutesStep * mMinutesStep);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Calendar startOfDay(Date date) {
        // Uses the default time zone, the same one used by the other calendars here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static class Builder {
        private final Activity activity;
        /**
         * The constructor checks this value again and replaces anything outside 1..60 with 1.
         */
        private int minutesStep = 1;
        private Date minDate;
        private Date maxDate;
        private Date defaultDate;
        private Date tab1Date;
        private Listener listener;

        /**
         * The activity hosts the dialog and supplies its resources and strings.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = minutesStep;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder maxDateRange(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /**
         * The start (first tab) date shown at first.
         */
        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        /**
         * The end (second tab) date shown at first.
         */
        public Builder tab1Date(Date tab1Date) {
            this.tab1Date = tab1Date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds the dialog without showing it; display() shows it.
         */
        public DoubleDateAndTimePickerDialog build() {
            return new DoubleDateAndTimePickerDialog(this);
        }
    }

    /**
     * dates holds the start, then the end.
     */
    public interface Listener {
        void onDateSelected(List<Date> dates);
    }
}
