/*
 * Gives ItemTouchHelper fixed directions (vertical drags and horizontal swipes), while the two
 * flags decide whether dragging and swiping can start at all. Gestures are turned into adapter
 * positions and passed to the listener, which does the actual reorder or removal. With no
 * listener, a move is refused and a swipe is reported to no one.
 */
package com.zentetec.app.way.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper callback that passes long-press drags (reordering) and sideways swipes of a
 * list's rows to a listener. Both are off until setDragEnable/setSwipeEnable turn them on.
 */
public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {

    /**
     * May be null; both onMove and onSwiped check it before calling.
     */
    private final OnItemTouchCallbackListener onItemTouchCallbackListener;
    private boolean isCanDrag;
    private boolean isCanSwipe;

    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Checked when a long press happens, so a call to setDragEnable applies to the next
        // gesture.
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows of a vertical list: dragged up and down, swiped away to either side.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The result goes back to ItemTouchHelper: true means the listener moved the rows, and
        // false leaves them where they were.
        return onItemTouchCallbackListener != null
                && onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // getAdapterPosition returns NO_POSITION (-1) if the adapter changed before the next
            // layout pass, and the listener receives that value unchecked.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    public interface OnItemTouchCallbackListener {
        /**
         * A row was swiped away; the listener removes it.
         */
        void onSwiped(int adapterPosition);

        /**
         * A dragged row passed another; return true when the rows were swapped.
         */
        boolean onMove(int srcPosition, int targetPosition);
    }
}
