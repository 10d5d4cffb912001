/*
 * Remembers which adapter position the overlaid header shows, so the DataCallback runs only when
 * that position changes and not on every scroll frame. StickyItemDecoration drives it through
 * show, reset and invalidateStickyPosition. A value of -1 in mStickyPosition means nothing is
 * bound, which forces the next show to call the callback.
 */
package com.zentetec.app.way.widget.stickyitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a copy of a list's header row, laid over the top of the list. StickyItemDecoration shows
 * it while a header has scrolled above the top, pushes it up as the next header arrives, and asks
 * the DataCallback to fill it whenever another header becomes the pinned one.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback mDataCallback;
    /**
     * -1 never equals a real adapter position, so the first show always binds.
     */
    private int mStickyPosition = -1;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until a header has scrolled under it.
        setVisibility(INVISIBLE);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    /**
     * Shows the header of the row at position, moved up by offset pixels (0 or less).
     */
    void show(int position, int offset) {
        // Binding only on a new position keeps the callback off the per-frame path.
        if (position != mStickyPosition) {
            mStickyPosition = position;
            if (mDataCallback != null) {
                mDataCallback.onDataChange(position);
            }
        }
        // Both the translation and the visibility setters are guarded, so a frame with nothing new
        // does no view work.
        if (getTranslationY() != offset) {
            setTranslationY(offset);
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the header; the next show fills it again.
     */
    void reset() {
        mStickyPosition = -1;
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * Makes the next show fill the header again, e.g. after the list's data changed.
     */
    void invalidateStickyPosition() {
        mStickyPosition = -1;
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
