/*
 * Generic in the row type, so the listener receives the item without a cast.
 */
package com.zentetec.app.way.callback;

import android.view.View;

/**
 * Click on a list row: the clicked view, the row's item and its adapter position.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, T data, int position);
}
