/*
 * Binds the layout_minapp_settlement layout, whose root is a RelativeLayout, to typed fields for
 * its checkbox, text views, inner container and RecyclerView. The inflate and bind methods lead to
 * the constructor, which maps the tree once and casts each slot, but only after bind has checked
 * the root's tag. No variables exist, so the dirty flag only records a queued pass that
 * executeBindings clears without touching the views; filling minappDesc or reading productCheckbox
 * is up to the caller.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

public class LayoutMinappSettlementBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 for the five ids; the root sits at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_checkbox, 1);
        sViewsWithIds.put(R.id.product_name_bg, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.minapp_desc, 4);
        sViewsWithIds.put(R.id.product_price, 5);
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor lowers it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    public final RecyclerView minappDesc;
    public final CheckBox productCheckbox;
    public final TextView productName;
    public final RelativeLayout productNameBg;
    public final TextView productPrice;

    public LayoutMinappSettlementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root plus five ids. An id not found in the tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag makes a second direct bind on this root throw.
        this.mboundView0.setTag(null);
        // The RecyclerView comes with no adapter or layout manager set here.
        this.minappDesc = (RecyclerView) bindings[4];
        this.productCheckbox = (CheckBox) bindings[1];
        this.productName = (TextView) bindings[3];
        this.productNameBg = (RelativeLayout) bindings[2];
        this.productPrice = (TextView) bindings[5];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Queues the first executeBindings pass with the flag at 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with executeBindings, which clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is queued; false after executeBindings has set the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId yields false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so a concurrent invalidate is not lost;
        // the value taken is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutMinappSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMinappSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands R.layout.layout_minapp_settlement to DataBindingUtil, which inflates it and
        // returns the matching binding.
        return (LayoutMinappSettlementBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_minapp_settlement, root, attachToRoot, bindingComponent);
    }
    public static LayoutMinappSettlementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMinappSettlementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout parameters are not applied at this point.
        return bind(inflater.inflate(R.layout.layout_minapp_settlement, null, false), bindingComponent);
    }
    public static LayoutMinappSettlementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMinappSettlementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is "layout/layout_minapp_settlement_0".
        if (!"layout/layout_minapp_settlement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMinappSettlementBinding(bindingComponent, view);
    }
}
