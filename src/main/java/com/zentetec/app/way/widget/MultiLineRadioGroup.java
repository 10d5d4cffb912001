/*
 * Finds its check items once, after inflation, by walking its children depth-first and attaching
 * one shared listener to each. Buttons added later in code are therefore not items. That listener
 * enforces exclusivity and reports taps. Changes made by this class set mChangingSilently, so the
 * same listener ignores the callbacks they cause, including the unchecks that exclusivity
 * triggers. Every position is an index into mItems.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.zentetec.app.way.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Group of check items laid out left to right and wrapped onto as many lines as they need. The
 * items are the CompoundButtons inside it (children, or children of its children), numbered in
 * layout order. With app:singleChoice="true" the items are exclusive (checking one unchecks the
 * others), as RadioButton items always are; otherwise CheckBox items are checked independently.
 * The listener hears only the user's taps; setItemChecked and clearChecked change items silently.
 */
public class MultiLineRadioGroup extends FlowLayout {

    private final List<CompoundButton> mItems = new ArrayList<>();
    private final boolean mSingleChoice;
    private OnCheckedChangedListener mListener;
    /**
     * True while this class changes items itself; the item listener then returns early, so those
     * changes are neither reported nor processed again.
     */
    private boolean mChangingSilently;

    private final CompoundButton.OnCheckedChangeListener mItemListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mChangingSilently) return;
            int position = mItems.indexOf(buttonView);
            if (position < 0) return;
            // Only checking enforces exclusivity; unchecking an item leaves the others alone.
            // Example: in singleChoice mode, tapping item 2 while item 0 is checked unchecks item
            // 0 silently, and the listener hears only (2, true).
            if (isChecked && isExclusive(buttonView)) {
                uncheckOthers(buttonView);
            }
            if (mListener != null) {
                mListener.onItemChecked(MultiLineRadioGroup.this, position, isChecked);
            }
        }
    };

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MultiLineRadioGroup, 0, 0);
        try {
            // Read inside try so the TypedArray is recycled even if reading throws.
            mSingleChoice = attributes.getBoolean(R.styleable.MultiLineRadioGroup_singleChoice, false);
        } finally {
            attributes.recycle();
        }
    }

    private boolean isExclusive(CompoundButton item) {
        // In a mixed group without singleChoice, RadioButtons exclude each other, while CheckBoxes
        // stay independent of them and of each other.
        return mSingleChoice || item instanceof RadioButton;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Cleared first so that a repeated call does not list the items twice.
        mItems.clear();
        collectItems(this);
        for (CompoundButton item : mItems) {
            item.setOnCheckedChangeListener(mItemListener);
        }
    }

    private void collectItems(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A CompoundButton counts as an item, and its own children are not searched.
            if (child instanceof CompoundButton) {
                mItems.add((CompoundButton) child);
            } else if (child instanceof ViewGroup) {
                collectItems((ViewGroup) child);
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /**
     * Positions of the checked items in ascending order, or null when none is checked.
     */
    public int[] getCheckedItems() {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isChecked()) checked.add(i);
        }
        // Callers must handle null; an empty array is never returned.
        if (checked.isEmpty()) return null;
        int[] positions = new int[checked.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = checked.get(i);
        }
        return positions;
    }

    public void setItemChecked(int position) {
        if (position < 0 || position >= mItems.size()) return;
        CompoundButton item = mItems.get(position);
        // Silent, so neither this item's change nor the unchecks that follow reach the listener.
        mChangingSilently = true;
        item.setChecked(true);
        if (isExclusive(item)) {
            uncheckOthers(item);
        }
        mChangingSilently = false;
    }

    /**
     * An item that is not checkable ignores taps; its checked state stays as it is.
     */
    public void setItemCheckable(int position, boolean checkable) {
        if (position < 0 || position >= mItems.size()) return;
        // A disabled item still changes through setItemChecked and clearChecked.
        mItems.get(position).setEnabled(checkable);
    }

    public void clearChecked() {
        // Unchecks every item, exclusive or not, without telling the listener.
        mChangingSilently = true;
        for (CompoundButton item : mItems) {
            item.setChecked(false);
        }
        mChangingSilently = false;
    }

    private void uncheckOthers(CompoundButton checkedItem) {
        // Saves and restores the flag so that a caller that is already silent, such as
        // setItemChecked, stays silent after this returns.
        boolean silent = mChangingSilently;
        mChangingSilently = true;
        for (CompoundButton item : mItems) {
            if (item != checkedItem && isExclusive(item)) {
                item.setChecked(false);
            }
        }
        mChangingSilently = silent;
    }

    /**
     * position is the item's number in the group; checked is its new state.
     */
    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
    }
}
