// Stand-in for the LRecyclerView library (com.github.jdsjlzx.recyclerview), which no registry
// here serves; written from the app's use: the RecyclerView of the level-setting layout
// (databinding/ActivityLevelsettingBinding), given a layout manager and a LuRecyclerViewAdapter.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A plain RecyclerView; the footer rows come from the LuRecyclerViewAdapter set on it.
 */
public class LuRecyclerView extends RecyclerView {

    /**
     * Unlike the library's view, this one has no load-more footer or listener of its own.
     */
    public LuRecyclerView(Context context) {
        super(context);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
