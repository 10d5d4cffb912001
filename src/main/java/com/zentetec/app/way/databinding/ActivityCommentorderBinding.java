/*
 * Wraps an inflated activity_commentorder tree and exposes its two id-bearing views, a TextView
 * and a RecyclerView, as final fields. The static block assigns the ids to slots 1 and 2. The
 * constructor has mapBindings fill a three-slot array, casts each slot, then tags the root and
 * marks itself dirty. The inflate overloads and bind produce instances, and bind first checks the
 * root's tag. With no variables, rebinding only clears mDirtyFlags.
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
import android.widget.TextView;

import com.zentetec.app.way.R;

/**
 * Holds typed references to the views with ids in activity_commentorder: the comment time and the
 * comment list. There are no variables, so the binding only exposes views.
 */
public class ActivityCommentorderBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the two ids take slots 1 to 2. Each index must agree with the cast in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final RecyclerView commentRecyclerview;
    public final TextView commentTime;
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    
    static {
        // R.id.comment_time goes to slot 1, read back as commentTime, and
        // R.id.comment_recyclerview goes to slot 2, read back as commentRecyclerview.
        sViewsWithIds.put(R.id.comment_time, 1);
        sViewsWithIds.put(R.id.comment_recyclerview, 2);
    }
    
    /**
     * Bypasses bind's tag check, so a root from another layout can leave the slots null or fail a
     * cast.
     */
    public ActivityCommentorderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, in line with the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 3 slots cover the root plus 2 views. Raising an index in sViewsWithIds past 2 needs this
        // size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentRecyclerview = (RecyclerView) bindings[2];
        this.commentTime = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the view can lead back to it.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same monitor as the writes, so the read sees the latest value.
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
        // Nothing is observed, so no id matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock. After this, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityCommentorderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCommentorderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil, which selects the binding class from
        // the layout id, so the cast matches.
        return (ActivityCommentorderBinding)DataBindingUtil.<ActivityCommentorderBinding>inflate(inflater, R.layout.activity_commentorder, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityCommentorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCommentorderBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_commentorder, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityCommentorderBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCommentorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/activity_commentorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached with a matching tag, so the casts in the constructor line up with the tree.
        return new ActivityCommentorderBinding(bindingComponent, view);
    }
}
