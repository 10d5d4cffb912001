/*
 * Exposes the switch, edit text, text views and container of the layout_generalcarddiscount
 * layout, plus its TemplateTitle, as typed fields. The constructor maps the tree once through
 * mapBindings and casts each slot, after bind has confirmed the root's tag. Because the layout
 * binds no variables, the dirty flag in invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether a pass is queued. Reading the switch state or the edit text is left to the
 * callers of these fields.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class LayoutGeneralcarddiscountBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the six ids slots 1 to 6; the unlisted root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.diacount_switch, 2);
        sViewsWithIds.put(R.id.discount_tip, 3);
        sViewsWithIds.put(R.id.discount_ease, 4);
        sViewsWithIds.put(R.id.discount_text3, 5);
        sViewsWithIds.put(R.id.discount_data, 6);
    }
    /**
     * -1L means every flag is pending until invalidateAll reduces it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    public final Switch diacountSwitch;
    public final EditText discountData;
    public final RelativeLayout discountEase;
    public final TextView discountText3;
    public final TextView discountTip;
    private final LinearLayout mboundView0;
    public final TemplateTitle titleAccess;

    public LayoutGeneralcarddiscountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. An id missing from the inflated tree leaves its slot
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Casts must match the layout's view classes; for example, slot 2 must hold a Switch.
        this.diacountSwitch = (Switch) bindings[2];
        this.discountData = (EditText) bindings[6];
        this.discountEase = (RelativeLayout) bindings[4];
        this.discountText3 = (TextView) bindings[5];
        this.discountTip = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root so that it is not taken for an unbound layout later;
        // bind on this view now throws.
        this.mboundView0.setTag(null);
        this.titleAccess = (TemplateTitle) bindings[1];
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Queues the first pass with the flag at 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor that executeBindings uses to read and clear it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still queued: 0x1L after the constructor, 0 once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variableId; this binding keeps no variables.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically under the lock; no view is changed from the value
        // read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutGeneralcarddiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGeneralcarddiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with
        // R.layout.layout_generalcarddiscount.
        return (LayoutGeneralcarddiscountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_generalcarddiscount, root, attachToRoot, bindingComponent);
    }
    public static LayoutGeneralcarddiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGeneralcarddiscountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout parameters applied, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.layout_generalcarddiscount, null, false), bindingComponent);
    }
    public static LayoutGeneralcarddiscountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGeneralcarddiscountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag "layout/layout_generalcarddiscount_0" passes; anything else, including
        // null, throws with the tag in the message.
        if (!"layout/layout_generalcarddiscount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructed only after the tag check above succeeds.
        return new LayoutGeneralcarddiscountBinding(bindingComponent, view);
    }
}
