/*
 * Wraps an inflated activity_changemoney view tree and exposes its id-bearing views as final
 * fields. The static block fills sViewsWithIds, and the constructor has mapBindings walk the tree
 * into a nine-slot array. It then casts each slot to its field, tags the root and marks itself
 * dirty. The inflate overloads either go through DataBindingUtil or inflate directly and pass
 * through bind, which checks the root tag before constructing. Rebinding only clears mDirtyFlags,
 * since there is no data to push into the views.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

/**
 * Holds typed references to the views with ids in activity_changemoney: the balance, the amount
 * grid, the custom amount field and the two pay methods. There are no variables, so the binding
 * only exposes views.
 */
public class ActivityChangemoneyBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the eight ids take slots 1 to 8. Each index must agree with the cast
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final EditText changemoneyEd;
    public final TextView chargeMoney;
    public final LinearLayout confirm;
    public final TextView immediatelyRecharge;
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final TemplateTitle titleAccess;
    public final CheckBox wxPay;
    public final CheckBox zfbPay;
    
    static {
        // Each put pairs a view id with its array slot. For example, R.id.charge_money goes to
        // slot 7, which the constructor casts to TextView as chargeMoney.
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.changemoney_ed, 2);
        sViewsWithIds.put(R.id.wx_pay, 3);
        sViewsWithIds.put(R.id.zfb_pay, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.immediately_recharge, 6);
        sViewsWithIds.put(R.id.charge_money, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    
    /**
     * Calling this directly skips the tag check that bind makes, and a root from another layout
     * can leave slots null or fail a cast.
     */
    public ActivityChangemoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, which fits the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 9 slots cover the root plus 8 views. Raising an index in sViewsWithIds past 8 needs this
        // size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.changemoneyEd = (EditText) bindings[2];
        this.chargeMoney = (TextView) bindings[7];
        this.confirm = (LinearLayout) bindings[5];
        this.immediatelyRecharge = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[8];
        this.titleAccess = (TemplateTitle) bindings[1];
        this.wxPay = (CheckBox) bindings[3];
        this.zfbPay = (CheckBox) bindings[4];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so hasPendingBindings stays true until
        // that first pass runs.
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
        // Reads mDirtyFlags under the same monitor that invalidateAll and executeBindings write it
        // under.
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
        // No field is observed, so nothing matches and a change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole rebind. With no variables
        // nothing is written to the views, and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityChangemoneyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityChangemoneyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and builds the binding from the layout id, so the cast matches that id to this
        // class.
        return (ActivityChangemoneyBinding)DataBindingUtil.<ActivityChangemoneyBinding>inflate(inflater, R.layout.activity_changemoney, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityChangemoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityChangemoneyBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_changemoney, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityChangemoneyBinding bind(@NonNull View view) {
        // Runs the same tag check as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityChangemoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/activity_changemoney_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangemoneyBinding(bindingComponent, view);
    }
}
