/*
 * Shows a ViewPager's pages as a row of text tabs inside a horizontal scroll view. It keeps two
 * values from the pager: the current page and the fraction scrolled toward the next page. onDraw
 * turns these into the indicator's position. Page callbacks update both values, recentre the strip
 * and redraw, and a data-set observer on the adapter rebuilds the tabs when the page list changes.
 * setViewPager must run first, since buildTabs reads the adapter and tab taps call the pager.
 */
package com.zentetec.app.way.widget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

/**
 * Tab strip tied to a ViewPager: one tab per page titled with the adapter's page title, an
 * underline that follows the pager while it scrolls, and a tap on a tab that shows its page.
 * Tabs share the width equally when they fit and scroll sideways when they do not.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * A HorizontalScrollView takes a single direct child, so all tabs are placed in this
     * container.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab toward the next page, as the pager reports
     * it.
     */
    private float mCurrentOffset;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the container to the strip width when the tabs are
        // narrower, so the weights have that space to share.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip onDraw by default; without this the indicator would not be drawn.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 2dp rounded to whole pixels, e.g. 2 * 3.0 + 0.5 = 6.5, giving 6px.
        mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_selected));
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager and adapter so their page and data changes no longer
        // reach this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mViewPager = viewPager;
        mAdapter = viewPager.getAdapter();
        if (mAdapter == null) {
            throw new IllegalStateException("The ViewPager needs an adapter before setViewPager");
        }
        mAdapter.registerDataSetObserver(mDataSetObserver);
        viewPager.addOnPageChangeListener(this);
        // Starts at the pager's current page with no partial scroll so the first draw matches the
        // pager.
        mCurrentTab = viewPager.getCurrentItem();
        mCurrentOffset = 0;
        buildTabs();
    }

    private void buildTabs() {
        mTabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = mAdapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // When the page list has shrunk below the old index, the selection falls back to page 0.
        if (mCurrentTab >= mAdapter.getCount()) {
            mCurrentTab = 0;
        }
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        int selectedColor = ContextCompat.getColor(getContext(), R.color.widget_text_selected);
        int normalColor = ContextCompat.getColor(getContext(), R.color.widget_text_dark);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mCurrentTab ? selectedColor : normalColor);
            tab.setSelected(i == mCurrentTab);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every frame of a swipe with the page left of the scroll; text colours change
        // only in onPageSelected, so only the indicator and the scroll follow the finger.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) return;
        // With tab left 300, width 100, offset 0.5 and strip width 360, the scroll x is 300 + 50 -
        // (360 - 100) / 2 = 220; HorizontalScrollView clamps values past either end.
        int offset = (int) (mCurrentOffset * tab.getWidth());
        // Keeps the current tab near the middle of the strip.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null || isInEditMode()) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (mCurrentOffset > 0 && next != null) {
            // Both edges move toward the next tab, so the bar also changes width between tabs of
            // different widths; e.g. left 0 to 100 and right 100 to 260 at offset 0.25 give 25 and
            // 140.
            left += mCurrentOffset * (next.getLeft() - left);
            right += mCurrentOffset * (next.getRight() - right);
        }
        int height = getHeight();
        // The canvas is already shifted by the scroll position, so the bar stays under its tab as
        // the strip scrolls.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }
}
