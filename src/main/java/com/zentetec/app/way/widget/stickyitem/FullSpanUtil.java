/*
 * Makes pinned-header rows span every column, with a different method for each kind of grid. A
 * GridLayoutManager gets its span-size lookup wrapped once, when the adapter is attached. A
 * StaggeredGridLayoutManager gets each header's layout params marked full-span as the row is
 * attached. Both methods compare the adapter's view type with the header type passed in, and any
 * other layout manager is left as it is.
 */
package com.zentetec.app.way.widget.stickyitem;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

/**
 * Lets the rows of one view type (the pinned headers) take the whole width of a grid or
 * staggered-grid list. Plain linear lists are left alone.
 */
public class FullSpanUtil {

    /**
     * Call from the adapter's onAttachedToRecyclerView, after the layout manager is set.
     */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int pinnedHeaderType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup already in place is kept so non-header rows keep their sizes; with none
            // set, each such row falls back to 1 span.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == pinnedHeaderType) {
                        // Returning the span count gives the header a whole row, e.g. 3 spans in a
                        // 3-column grid.
                        return gridLayoutManager.getSpanCount();
                    }
                    return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    /**
     * Call from the adapter's onViewAttachedToWindow.
     */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so the full-span flag is set per holder, and only
        // layout params of that layout manager carry it.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getItemViewType() == pinnedHeaderType) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
