/*
 * Binds the activity_distributionsetting layout to a set of typed fields for its title, location,
 * address, send type, tip and main frame views. The static table assigns view ids to slots 1
 * through 8. The constructor runs mapBindings over a 9-slot array and casts each field from its
 * slot, with the root LinearLayout in slot 0. Instances come from the inflate overloads, which
 * route through DataBindingUtil.inflate or the tag-checking bind, or from the public constructor.
 * The dirty-flag methods only track and clear a pending-rebind bit, because the layout binds no
 * expressions.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityDistributionsettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final TextView distributionAddress;
    public final TextView distributionTip;
    public final FrameLayout frameMainlayout;
    public final ImageView icLocationBlack;
    public final TextView icLocationTip;
    public final ImageView icNav1;
    /**
     * All bits set at construction, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView sendType;
    public final TemplateTitle titleAccess;
    
    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.ic_location_black, 2);
        sViewsWithIds.put(R.id.ic_location_tip, 3);
        sViewsWithIds.put(R.id.distribution_address, 4);
        sViewsWithIds.put(R.id.ic_nav1, 5);
        sViewsWithIds.put(R.id.send_type, 6);
        sViewsWithIds.put(R.id.distribution_tip, 7);
        sViewsWithIds.put(R.id.frame_mainlayout, 8);
    }
    
    public ActivityDistributionsettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is root slot 0 plus the 8 entries in the table. Any new entry needs this
        // count raised to keep its index in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.distributionAddress = (TextView) bindings[4];
        this.distributionTip = (TextView) bindings[7];
        // Every cast depends on the layout's widget type at that id. A mismatch throws
        // ClassCastException during construction.
        this.frameMainlayout = (FrameLayout) bindings[8];
        this.icLocationBlack = (ImageView) bindings[2];
        this.icLocationTip = (TextView) bindings[3];
        this.icNav1 = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.sendType = (TextView) bindings[6];
        this.titleAccess = (TemplateTitle) bindings[1];
        setRootTag(root);
        // Must follow the field assignments. It sets the dirty bit to 0x1 and asks for a rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Synchronizes on this binding because mDirtyFlags is read and written by several methods,
        // possibly on different threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityDistributionsettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityDistributionsettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which resolves the binding class from the layout id.
        return (ActivityDistributionsettingBinding)DataBindingUtil.<ActivityDistributionsettingBinding>inflate(inflater, R.layout.activity_distributionsetting, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityDistributionsettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityDistributionsettingBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_distributionsetting, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityDistributionsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityDistributionsettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag equals this layout's marker string. A null
        // tag or another layout's tag is rejected, and the message includes that tag.
        if (!"layout/activity_distributionsetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDistributionsettingBinding(bindingComponent, view);
    }
}
