/*
 * Maps the layout_ordergood_item layout onto typed fields for its image view and its four text
 * views. The inflate overloads end in DataBindingUtil or in bind, and bind checks the root's tag
 * before the constructor casts each mapped slot into its field. Since the layout has no variables,
 * the dirty flag only records a queued pass, and executeBindings clears it without setting any
 * view. Putting the image, name, weight, money and number onto these views is left to whoever
 * holds the binding.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

public class LayoutOrdergoodItemBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 belong to the ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good_img, 1);
        sViewsWithIds.put(R.id.good_name, 2);
        sViewsWithIds.put(R.id.good_weight, 3);
        sViewsWithIds.put(R.id.good_money, 4);
        sViewsWithIds.put(R.id.good_num, 5);
    }
    /**
     * Starts at -1L, meaning everything is pending, until the constructor's invalidateAll sets it
     * to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView goodImg;
    public final TextView goodMoney;
    public final TextView goodName;
    public final TextView goodNum;
    public final TextView goodWeight;
    private final LinearLayout mboundView0;

    public LayoutOrdergoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed for the root plus five ids; an id missing from the tree leaves its
        // field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goodImg = (ImageView) bindings[1];
        // goodMoney comes from slot 4 and goodNum from slot 5, following the table above rather
        // than the order of the fields.
        this.goodMoney = (TextView) bindings[4];
        this.goodName = (TextView) bindings[2];
        this.goodNum = (TextView) bindings[5];
        this.goodWeight = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second direct bind on it throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that executeBindings also holds while clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first pass clears the flag, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; the result is always false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock; the copy is not read later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutOrdergoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutOrdergoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.layout_ordergood_item into root and returns its
        // binding.
        return (LayoutOrdergoodItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_ordergood_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutOrdergoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutOrdergoodItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_ordergood_item, null, false), bindingComponent);
    }
    public static LayoutOrdergoodItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutOrdergoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than "layout/layout_ordergood_item_0", or no tag at all, raises a
        // RuntimeException.
        if (!"layout/layout_ordergood_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrdergoodItemBinding(bindingComponent, view);
    }
}
