/*
 * Gives typed access to the list view in the activity_openservice layout. The inflate overloads
 * either go through DataBindingUtil or inflate without a parent and call bind. bind checks the
 * root tag before calling the constructor, which fills the fields from the slot array built by
 * mapBindings. The constructor then hands the root to the base class and marks the binding dirty.
 * mDirtyFlags, guarded by the lock on this, is the only state kept between calls. executeBindings
 * only resets it, since the layout has no expressions.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zentetec.app.way.R;

/**
 * Holds a typed reference to the service list of activity_openservice. There are no variables, so
 * the binding only exposes the view.
 */
public class ActivityOpenserviceBinding extends ViewDataBinding {
    /**
     * Null since no other layouts are included, so no slots are set aside for included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the one id takes slot 1. Each index must agree with the cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array. Only the constructor uses it, to clear the root tag.
     */
    private final LinearLayout mboundView0;
    /**
     * Filled from slot 1. It is final, so a binding always points at the list it was built with.
     */
    public final RecyclerView recyclerview;
    
    static {
        // Puts the view with this id at index 1, which is the index the constructor casts.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    
    public ActivityOpenserviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are declared here, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 2 slots cover the root plus one view. Raising an index in sViewsWithIds past 1 needs this
        // size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        // Read after the tag is cleared. The order does not matter, because the array was filled
        // before either step.
        this.recyclerview = (RecyclerView) bindings[1];
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty bit and asks for the first rebind, which leaves hasPendingBindings true
        // until it runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock keeps this write from mixing with the read-and-clear in executeBindings.
        synchronized (this) {
                // Only one bit is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the lock covers only the flag write.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the starting -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so this returns false for every input.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll. No view is updated, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityOpenserviceBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenserviceBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root no layout params come from a parent. With attachToRoot true the
        // inflated view is added to root.
        return (ActivityOpenserviceBinding)DataBindingUtil.<ActivityOpenserviceBinding>inflate(inflater, R.layout.activity_openservice, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityOpenserviceBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenserviceBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_openservice, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityOpenserviceBinding bind(@NonNull View view) {
        // Delegates with the default component, so the same tag check applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenserviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/activity_openservice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only a view carrying the exact tag gets this far. Each call creates a new binding.
        return new ActivityOpenserviceBinding(bindingComponent, view);
    }
}
