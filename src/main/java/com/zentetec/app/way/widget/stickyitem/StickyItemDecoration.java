/*
 * Uses getItemOffsets only to learn which RecyclerView it belongs to, then listens to that list's
 * scroll and global-layout events so that each one runs update. update finds the nearest header at
 * or above the first visible row and measures how far the next on-screen header reaches into the
 * overlay. It then hands both to the StickyHeadContainer. An adapter data observer, kept on
 * whichever adapter update last saw, clears the container's bound position on any data change so
 * the header is filled again.
 */
package com.zentetec.app.way.widget.stickyitem;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pins the header row (rows of view type stickyHeadType) above the first visible row into a
 * StickyHeadContainer laid over the list, and lets the next header push it out of the way.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Every kind of change only clears the bound position; the next update rebinds through show.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mStickyHeadContainer.invalidateStickyPosition();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mStickyHeadContainer.invalidateStickyPosition();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mStickyHeadContainer.invalidateStickyPosition();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mStickyHeadContainer.invalidateStickyPosition();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mStickyHeadContainer.invalidateStickyPosition();
        }
    };

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getItemOffsets runs for every row laid out, so this check attaches listeners only when
        // the list differs from the last one seen.
        if (mRecyclerView != parent) {
            attach(parent);
        }
    }

    /**
     * Follows the list's scrolling and layout passes from the first row laid out on.
     */
    private void attach(final RecyclerView parent) {
        mRecyclerView = parent;
        // Scroll events cover drags and flings; global layout covers first layout and data changes
        // that move rows without scrolling.
        parent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                update(recyclerView);
            }
        });
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                update(parent);
            }
        });
    }

    private void update(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The adapter is read from the list on every update, so an adapter swap moves the observer
        // to the new adapter and forces a rebind.
        if (adapter != mAdapter) {
            if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mDataObserver);
            mAdapter = adapter;
            if (mAdapter != null) mAdapter.registerAdapterDataObserver(mDataObserver);
            mStickyHeadContainer.invalidateStickyPosition();
        }
        int firstVisible = findFirstVisiblePosition(parent.getLayoutManager());
        // Nothing is pinned when the list has no adapter, no visible row, or a layout manager that
        // is neither linear nor staggered; the last check covers a first position that is past the
        // current item count.
        if (adapter == null || firstVisible == RecyclerView.NO_POSITION || firstVisible >= adapter.getItemCount()) {
            mStickyHeadContainer.reset();
            return;
        }
        int stickyPosition = RecyclerView.NO_POSITION;
        // Walks back from the first visible row to the closest header at or above it, e.g. with
        // headers at 0 and 6 and first visible 8, the pinned header is 6. Each row passed costs
        // one getItemViewType call.
        for (int i = firstVisible; i >= 0; i--) {
            if (adapter.getItemViewType(i) == mStickyHeadType) {
                stickyPosition = i;
                break;
            }
        }
        // Rows above the first header have no header to pin.
        if (stickyPosition == RecyclerView.NO_POSITION) {
            mStickyHeadContainer.reset();
            return;
        }
        // The next header on screen pushes the pinned one up once it reaches its bottom edge.
        int offset = 0;
        int headHeight = mStickyHeadContainer.getHeight();
        // The first child after the pinned header that is itself a header is the only one that can
        // push the overlay.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == mStickyHeadType) {
                int top = child.getTop();
                // With a 60px header and the next header's top at 40px, offset is 40 - 60 = -20,
                // so the overlay slides 20px up. A top of 0 or less, or one at or below the header
                // height, leaves offset at 0.
                if (top > 0 && top < headHeight) {
                    offset = top - headHeight;
                }
                // Stops at the first later header whether or not it is close enough to push.
                break;
            }
        }
        mStickyHeadContainer.show(stickyPosition, offset);
    }

    private static int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one first position per span, and the smallest real one is
            // used; e.g. spans at 7 and 5 give 5, and NO_POSITION entries for empty spans are
            // skipped.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int first = RecyclerView.NO_POSITION;
            for (int position : positions) {
                if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                    first = position;
                }
            }
            return first;
        }
        return RecyclerView.NO_POSITION;
    }
}
