/*
 * Binds to a ViewPager by registering itself as a page-change listener and registering a data-set
 * observer on the adapter found at bind time. Both keep mCurrentPage in step with the pager and
 * redraw. Every pager event is forwarded to the optional listener set through
 * setOnPageChangeListener. The number of dots is the adapter's count, read at measure and draw
 * time, so the pager must have its adapter before setViewPager. setCurrentItem needs a bound
 * pager.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.zentetec.app.way.R;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled. It follows the
 * pager (and changes in its adapter) once bound with setViewPager.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintNormal = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp in pixels, so each dot is 6dp across and the gaps between dots are also 6dp.
     */
    private final float mRadius;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    /**
     * An adapter change re-reads the current page and re-measures, because the number of dots may
     * have changed.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintNormal.setColor(ContextCompat.getColor(context, R.color.widget_text_normal));
        mPaintSelected.setColor(ContextCompat.getColor(context, R.color.widget_text_selected));
    }

    @Override
    public void setViewPager(ViewPager vp) {
        // Binding the same pager again does nothing, so the listener is not registered twice.
        if (mViewPager == vp) return;
        // Detaches from the previous pager and adapter first so they stop updating this view.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mViewPager = vp;
        // The adapter is captured here, and the page count always comes from this one.
        mAdapter = vp.getAdapter();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        vp.addOnPageChangeListener(this);
        mCurrentPage = vp.getCurrentItem();
        // Layout is requested because the measured width depends on the page count.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        // The filled dot moves at once instead of waiting for the pager's own callback.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mViewPager != null) {
            mCurrentPage = mViewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // Width is count diameters plus count - 1 gaps of one diameter each, plus padding, plus
        // one pixel lost to truncation. Example: 3 pages at radius 6px give 36 + 24 + 1 = 61px
        // with no padding. Math.max keeps zero pages from producing a negative gap.
        int width = (int) (count * mRadius * 2 + Math.max(0, count - 1) * mRadius * 2) + getPaddingLeft() + getPaddingRight() + 1;
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) return;
        // Dots are centred, with one diameter of space between them.
        float rowWidth = count * mRadius * 2 + (count - 1) * mRadius * 2;
        // startX is the centre of the first dot: left padding, plus half the spare width, plus one
        // radius. Example: 100px of content and 3 dots of radius 6 (a 60px row) give 0 + 20 + 6 =
        // 26, so the centres are 26, 50 and 74, four radii apart.
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * mRadius * 4, cy, mRadius, i == mCurrentPage ? mPaintSelected : mPaintNormal);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Tracking the selected page makes the filled dot follow swipes; the redraw is scheduled
        // before the outside listener is called.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) mListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) mListener.onPageScrollStateChanged(state);
    }
}
