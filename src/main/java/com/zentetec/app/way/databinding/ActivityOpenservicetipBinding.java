/*
 * Binds the activity_openservicetip layout, which has no view ids and no variables, so the binding
 * holds only its root. The inflate and bind paths meet in the constructor, which maps the one
 * slot, clears the root tag, registers the binding on the root and marks it dirty. mDirtyFlags,
 * read and written under the lock on this, tracks whether a rebind is pending. executeBindings
 * only clears the flags.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zentetec.app.way.R;

/**
 * Binding for activity_openservicetip. The layout has no view ids and no variables, so only the
 * root is held.
 */
public class ActivityOpenservicetipBinding extends ViewDataBinding {
    /**
     * Null as nothing is included, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no view ids, so only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of a one-slot array. It is used only to clear the root tag.
     */
    private final LinearLayout mboundView0;
    
    public ActivityOpenservicetipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange is never given a field to act on.
        super(bindingComponent, root, 0);
        // The single slot is the root. A view id added to the layout needs a slot and a larger
        // size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // With sViewsWithIds null, bindings[0] is the only entry, and it must be a LinearLayout or
        // this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Turns the starting -1 into 1 and schedules executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings and hasPendingBindings take.
        synchronized (this) {
                // Only one bit is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, so scheduling does not hold it.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Example: after construction the flags are 1, so this returns true. Once executeBindings
        // runs they are 0, so it returns false.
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
        // An empty switch, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags in one locked step. There is nothing to apply to the
            // views afterwards.
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityOpenservicetipBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenservicetipBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step. With attachToRoot true the view is also
        // added to root.
        return (ActivityOpenservicetipBinding)DataBindingUtil.<ActivityOpenservicetipBinding>inflate(inflater, R.layout.activity_openservicetip, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityOpenservicetipBinding inflate(LayoutInflater inflater) {
        // No parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenservicetipBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_openservicetip, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityOpenservicetipBinding bind(@NonNull View view) {
        // Uses the default component. A tag mismatch still throws in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityOpenservicetipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/activity_openservicetip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only with the matching tag. Each call builds a new instance.
        return new ActivityOpenservicetipBinding(bindingComponent, view);
    }
}
