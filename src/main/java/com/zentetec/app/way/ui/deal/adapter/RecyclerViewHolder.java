/*
 * Wraps a row view and offers adapters text and image setters keyed by child id. Each id is
 * resolved once through findViewById and afterwards served from a SparseArray cache.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Generic holder for RecyclerViewAdapter rows. Child views are looked up by id on first use and
 * cached, so the setters below can be called on every bind.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, and the caller's variable type decides V, so an id whose view is
        // of another type throws ClassCastException at the caller's assignment.
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
    }
}
