/*
 * Keeps one scroll value, mOffsetY, from which both drawing and selection are derived. onDraw
 * places item i at i * mItemHeight - mOffsetY from the vertical centre, and settle rounds the
 * offset to the nearest index. While dragging, touch handling changes mOffsetY directly. After
 * release it hands off to a Scroller that the mScrollStep runnable steps on animation frames, and
 * every path ends on a whole item so that settle can report it. Each new touch or scroll first
 * stops the Scroller and removes the pending step, so two scrolls never step at once.
 */
package com.zentetec.app.way.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zentetec.app.way.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items (shown with String.valueOf). The item in the middle band is the current
 * one. Dragging or flinging scrolls the wheel, a tap on an item above or below the middle scrolls
 * to it, and when the wheel comes to rest on another item the listener is told. setData and
 * setSelectedItemPosition move the wheel without telling the listener.
 */
public class WheelPicker extends View {

    /**
     * The measured height is this many rows, which sets how many items show when the parent
     * doesn't impose a height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> mData = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    /**
     * 2.4 times the text size, e.g. 16sp at density 3 is 48px text and 115px rows; a snapped
     * offset is always a multiple of this.
     */
    private final int mItemHeight;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private final int mSelectedColor;
    private final int mNormalColor;

    private OnItemSelectedListener mListener;
    private VelocityTracker mVelocityTracker;
    /** Scroll distance from the first item, in pixels; item i is centred at i * mItemHeight. */
    private int mOffsetY;
    /**
     * Changed only by settle, setData and setSelectedItemPosition, so during a scroll it can lag
     * behind the item drawn in the middle.
     */
    private int mSelectedPosition;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (textSize * 2.4f);
        mSelectedColor = ContextCompat.getColor(context, R.color.widget_text_dark);
        mNormalColor = ContextCompat.getColor(context, R.color.widget_text_normal);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.widget_line));
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows a copy of data, with the first item current.
     */
    public void setData(List data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Stopping a running scroll keeps its pending frames from moving the offset or reporting
        // an item from the new list.
        mScroller.forceFinished(true);
        removeCallbacks(mScrollStep);
        mSelectedPosition = 0;
        mOffsetY = 0;
        // The width depends on the widest text, so new data needs a new measure pass.
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (mData.isEmpty()) return;
        // Clamped, e.g. 12 in a 10-item list becomes 9; the offset then jumps straight there, with
        // no animation and no listener call.
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mScroller.forceFinished(true);
        removeCallbacks(mScrollStep);
        mSelectedPosition = position;
        mOffsetY = position * mItemHeight;
        invalidate();
    }

    /**
     * The current item, or null while the wheel is empty.
     */
    public Object getCurrentItem() {
        if (mData.isEmpty()) return null;
        // The clamp keeps a stored index inside the list as it now stands.
        return mData.get(Math.max(0, Math.min(mSelectedPosition, mData.size() - 1)));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (Object item : mData) {
            maxTextWidth = Math.max(maxTextWidth, (int) mTextPaint.measureText(String.valueOf(item)));
        }
        // One extra item height is added to the widest text as room at the sides.
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight() + mItemHeight;
        // With 5 rows of 115px and no padding, the wanted height is 575px; resolveSize then
        // applies any exact or at-most limit from the parent.
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The middle band is centred in the padded area, and the two lines mark its top and
        // bottom.
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        if (mData.isEmpty()) return;
        // Offset 250 with 115px rows gives 2.17, which rounds to 2, so item 2 takes the selected
        // colour even in mid-scroll.
        int centerIndex = Math.round(mOffsetY / (float) mItemHeight);
        // Covers the view's height plus one item on each side, e.g. 575 / 115 / 2 + 1 = 3, so the
        // items from centreIndex - 3 to centreIndex + 3 are drawn.
        int half = getHeight() / mItemHeight / 2 + 1;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this positive shift puts the middle of the
        // text on itemCenterY.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            if (i < 0 || i >= mData.size()) continue;
            // With centreY 287, item 3 and offset 250: 287 + 345 - 250 = 382.
            float itemCenterY = centerY + i * mItemHeight - mOffsetY;
            mTextPaint.setColor(i == centerIndex ? mSelectedColor : mNormalColor);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, itemCenterY + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled or empty lets the touch go to other views.
        if (!isEnabled() || mData.isEmpty()) return false;
        // One tracker lasts from the first event until up or cancel recycles it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent (a bottom sheet, a list) from taking the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                removeCallbacks(mScrollStep);
                mLastY = mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Movement within the touch slop is still handled as a tap.
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving the finger up (smaller y) raises the offset to show later items; the
                    // clamp stops the drag at the first and last item.
                    mOffsetY = clampOffset(mOffsetY + (int) (mLastY - y));
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // Velocity is negated because a downward finger must lower the offset. The
                        // fling is bounded to 0..maxOffset, and its end is then moved to the
                        // nearest item so the wheel stops on one.
                        mScroller.fling(0, mOffsetY, 0, -velocity, 0, 0, 0, maxOffset());
                        mScroller.setFinalY(snap(mScroller.getFinalY()));
                        scrollStepNow();
                    } else {
                        // A slow release animates to the nearest item.
                        startScroll(snap(mOffsetY));
                    }
                } else {
                    // A tap moves the tapped item to the middle.
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    // With centre 287 and a tap at 420, (420 - 287) / 115 = 1.16 rounds to 1, so
                    // the wheel moves one item further down the list.
                    int steps = Math.round((event.getY() - centerY) / mItemHeight);
                    startScroll(clampOffset(snap(mOffsetY) + steps * mItemHeight));
                    // performClick keeps accessibility click handling in step with the tap.
                    performClick();
                }
                recycleVelocityTracker();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps, so the wheel doesn't rest between items.
                startScroll(snap(mOffsetY));
                recycleVelocityTracker();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Steps a fling or snap scroll one frame at a time; settles when the scroll ends.
     */
    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            // Whether the scroll ended on this frame or had already ended, the step falls through
            // to settle.
            if (mScroller.computeScrollOffset()) {
                mOffsetY = clampOffset(mScroller.getCurrY());
                invalidate();
                if (!mScroller.isFinished()) {
                    // Reposted for the next animation frame until the Scroller reports it is done.
                    postOnAnimation(this);
                    return;
                }
            }
            settle();
        }
    };

    private void startScroll(int targetOffset) {
        // Uses the Scroller's default duration; a zero distance still ends in settle, which then
        // reports nothing new.
        mScroller.startScroll(0, mOffsetY, 0, targetOffset - mOffsetY);
        scrollStepNow();
    }

    private void scrollStepNow() {
        // Removing the pending step first keeps only one step chain running.
        removeCallbacks(mScrollStep);
        postOnAnimation(mScrollStep);
    }

    /**
     * Called when the wheel is at rest: the centred item becomes the selected one.
     */
    private void settle() {
        if (mData.isEmpty()) return;
        // Rounded and clamped the same way as centerIndex in onDraw, so the reported item is the
        // one drawn as selected.
        int position = Math.max(0, Math.min(Math.round(mOffsetY / (float) mItemHeight), mData.size() - 1));
        // Coming to rest on the same item as before reports nothing.
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            if (mListener != null) {
                mListener.onItemSelected(this, mData.get(position), position);
            }
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mDragging = false;
    }

    private int maxOffset() {
        // Zero for an empty or one-item list, which holds every scroll at the top.
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    private int snap(int offset) {
        // Offset 180 with 115px rows gives 1.57, which rounds to 2, so the snapped offset is 230.
        return clampOffset(Math.round(offset / (float) mItemHeight) * mItemHeight);
    }

    /**
     * Told when the wheel comes to rest on an item other than the previous one.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
