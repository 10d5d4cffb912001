/*
 * Open or closed state lives in mOpened and is flipped before any animation, so callers and the
 * listener see the target state at once. A ViewPropertyAnimator on translationX does the slide.
 * finishOpen or finishClose runs at the end only if the state still matches, which lets a reversed
 * call take over mid-slide. Touch handling applies only while the panel is open and sliding is
 * enabled. onInterceptTouchEvent takes a rightward drag away from child views, and onTouchEvent
 * then moves the panel with the finger and either closes it or springs it back on release.
 */
package com.zentetec.app.way.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Panel laid over a screen that slides in from the right when opened and out again when closed.
 * It starts closed (gone). isOpened/isClosed change as soon as openLayer/closeLayer is called;
 * the listener hears onOpen/onClose then, and onOpened/onClosed when the slide has ended. While
 * sliding is enabled, dragging the open panel to the right closes it.
 */
public class SlidingLayer extends FrameLayout {

    /**
     * Milliseconds for the open slide, the close slide and the spring-back.
     */
    private static final int DURATION = 300;

    /**
     * Pixels a finger must move to the right before a gesture counts as a drag.
     */
    private final int mTouchSlop;
    private OnInteractListener mListener;
    private boolean mOpened;
    private boolean mSlidingEnabled = true;
    /**
     * True once the current gesture has become a rightward drag; cleared on every down event.
     */
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Touches on the open panel must not reach the screen below it.
        setClickable(true);
        setVisibility(GONE);
    }

    public void setOnInteractListener(OnInteractListener listener) {
        mListener = listener;
    }

    public void setSlidingEnabled(boolean slidingEnabled) {
        mSlidingEnabled = slidingEnabled;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    public void openLayer(boolean smoothAnim) {
        if (mOpened) return;
        mOpened = true;
        if (mListener != null) mListener.onOpen();
        // Stops a running close slide. That slide's end listener then finds mOpened true and does
        // not hide the panel.
        animate().cancel();
        setVisibility(VISIBLE);
        if (smoothAnim) {
            // Zero means the panel was at rest, because finishClose resets it to 0, so the slide
            // starts one width off to the right. A non-zero value means a close was cut short, and
            // the open resumes from that point.
            if (getTranslationX() == 0) {
                setTranslationX(slideDistance());
            }
            animate().translationX(0).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skipped when closeLayer ran during the slide, so a close is not undone.
                    if (mOpened) finishOpen();
                }
            });
        } else {
            finishOpen();
        }
    }

    public void closeLayer(boolean smoothAnim) {
        if (!mOpened) return;
        mOpened = false;
        if (mListener != null) mListener.onClose();
        animate().cancel();
        if (smoothAnim) {
            // Starts from the current translation, so a close started by a drag continues from
            // where the finger let go.
            animate().translationX(slideDistance()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skipped when openLayer ran during the slide.
                    if (!mOpened) finishClose();
                }
            });
        } else {
            finishClose();
        }
    }

    private void finishOpen() {
        setTranslationX(0);
        if (mListener != null) mListener.onOpened();
    }

    private void finishClose() {
        setVisibility(GONE);
        // Resetting after hiding lets the next openLayer see 0 and start from off-screen.
        setTranslationX(0);
        if (mListener != null) mListener.onClosed();
    }

    private int slideDistance() {
        // Before the first layout the width is 0, so the screen width is used instead, for example
        // 1080 px on a display 1080 px wide.
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || !mOpened) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                // Only moves to the right past the slop that are more horizontal than vertical
                // count. With a slop of 24, dx 30 and dy 10 intercept, while dx 30 and dy 40 do
                // not.
                if (dx > mTouchSlop && dx > Math.abs(ev.getRawY() - mDownY)) {
                    mDragging = true;
                }
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent, and mDownX still holds the
        // down point, so the drag distance is measured from there.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSlidingEnabled || !mOpened) return super.onTouchEvent(event);
        // Raw screen coordinates, since the panel itself moves under the finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDragging = false;
                // super keeps press and click handling for taps; returning true keeps the move and
                // up events of this gesture coming here.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && event.getRawX() - mDownX > mTouchSlop) {
                    mDragging = true;
                    // Clears the pressed state so the drag does not end as a click.
                    setPressed(false);
                }
                if (mDragging) {
                    // Clamped at 0 so a drag back to the left never moves the panel past its open
                    // position.
                    setTranslationX(Math.max(0, event.getRawX() - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A release past one third of the width closes the panel. With a width of 900,
                    // a translation of 350 (> 300) closes from 350, and 250 springs back.
                    if (getTranslationX() > getWidth() / 3f) {
                        closeLayer(true);
                    } else {
                        // A null listener drops any end listener left from an earlier open or
                        // close, so the spring-back triggers no finishOpen or finishClose.
                        animate().translationX(0).setDuration(DURATION).setListener(null);
                    }
                    return true;
                }
                // Not a drag, so the normal handling lets a tap click.
                return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * onOpen/onClose come when the layer starts to open/close, onOpened/onClosed when it has.
     * The preview callbacks belong to a partly opened state this layer does not have.
     */
    public interface OnInteractListener {
        void onOpen();

        void onShowPreview();

        void onClose();

        void onOpened();

        void onPreviewShowed();

        void onClosed();
    }
}
