/*
 * Builds one vertical icon-and-title child per tab entity inside this horizontal layout, then
 * restyles them all from mCurrentTab whenever the selection or the data changes. The children are
 * in the same order as mTabEntities. updateTabs relies on this when it reads child 0 as the icon
 * and child 1 as the title. Each tab's click listener compares its position with mCurrentTab at
 * tap time to choose between select and reselect.
 */
package com.zentetec.app.way.widget.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.tablayout.listener.CustomTabEntity;
import com.zentetec.app.way.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Bottom tab bar: one equally wide tab (icon above title) per entity. A tap selects the tab and
 * reports it; setCurrentTab only shows a tab as selected, without reporting.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Holds a copy of the caller's list, so later changes to that list have no effect until
     * setTabData runs again.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        mTabEntities.addAll(tabEntities);
        // Old tabs are removed first so repeated calls don't stack tab views.
        removeAllViews();
        int padding = dp2px(2);
        for (int i = 0; i < mTabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp2px(22), dp2px(22)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setText(mTabEntities.get(i).getTabTitle());
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Captured per tab so each listener reports its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the current tab only reports a reselect and leaves the styling
                    // unchanged.
                    if (position == mCurrentTab) {
                        if (mListener != null) mListener.onTabReselect(position);
                    } else {
                        // The new tab is restyled before the listener is called, so the listener
                        // already sees it shown as selected.
                        setCurrentTab(position);
                        if (mListener != null) mListener.onTabSelect(position);
                    }
                }
            });
            // Zero width with weight 1 shares the bar equally, e.g. four tabs on a 360px bar get
            // 90px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Stops a selection left over from a longer list from pointing past the new tabs.
        if (mCurrentTab >= mTabEntities.size()) mCurrentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * The index is not checked, so an index that matches no tab leaves every tab drawn unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        int selectedColor = ContextCompat.getColor(getContext(), R.color.widget_text_selected);
        int normalColor = ContextCompat.getColor(getContext(), R.color.widget_text_normal);
        // Bounded by both counts so neither getChildAt nor the list lookup goes out of range.
        for (int i = 0; i < getChildCount() && i < mTabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectedColor : normalColor);
            tab.setSelected(selected);
        }
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 2dp at density 2.75 is
        // 5.5 + 0.5 = 6.0, giving 6px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
