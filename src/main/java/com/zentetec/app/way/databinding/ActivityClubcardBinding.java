/*
 * Wraps an inflated activity_clubcard view tree and exposes its sixteen id-bearing views as final
 * fields. sViewsWithIds, filled once in the static block, tells mapBindings which slot each view
 * id goes to. The constructor then casts slots 1 to 16 into the fields, tags the root and marks
 * itself dirty. Every inflate path ends in either DataBindingUtil or bind, and bind refuses a root
 * whose tag is not the layout's marker string. There are no variables or observed fields, so a
 * rebind only resets mDirtyFlags.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

/**
 * Holds typed references to the views with ids in activity_clubcard: the club card face, its
 * counters, the rule and recharge rows and the create hint. There are no variables, so the binding
 * only exposes views.
 */
public class ActivityClubcardBinding extends ViewDataBinding {
    /**
     * Null since activity_clubcard has no include tags to map into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the sixteen ids take slots 1 to 16. Each index must agree with the
     * cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final ImageView auditStateIvVip;
    public final ImageView auditStateScanCode;
    public final TextView auditStateTvVip;
    public final LinearLayout cardBgRlVip;
    public final LinearLayout cardInfo;
    public final LinearLayout cardView1Vip;
    public final Button createCardBtnVip;
    public final TextView hasActivateTvVip;
    public final TextView hasBroughtTvVip;
    public final LinearLayout hintCreate;
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView nameMerberShip;
    public final TextView nameTvVip;
    public final TextView putRole;
    public final TextView remainNumTvVip;
    public final ImageView shopIvVip;
    public final TextView topUp;
    
    static {
        // Slot order follows the puts, not the field order. For example, R.id.hint_create takes
        // slot 1, and the constructor reads slot 1 back as hintCreate, a LinearLayout.
        sViewsWithIds.put(R.id.hint_create, 1);
        sViewsWithIds.put(R.id.createCardBtn_vip, 2);
        sViewsWithIds.put(R.id.card_info, 3);
        sViewsWithIds.put(R.id.cardView1_vip, 4);
        sViewsWithIds.put(R.id.cardBgRl_vip, 5);
        sViewsWithIds.put(R.id.shopIv_vip, 6);
        sViewsWithIds.put(R.id.name_merber_ship, 7);
        sViewsWithIds.put(R.id.nameTv_vip, 8);
        sViewsWithIds.put(R.id.auditStateIv_vip, 9);
        sViewsWithIds.put(R.id.auditStateTv_vip, 10);
        sViewsWithIds.put(R.id.hasBroughtTv_vip, 11);
        sViewsWithIds.put(R.id.hasActivateTv_vip, 12);
        sViewsWithIds.put(R.id.remainNumTv_vip, 13);
        sViewsWithIds.put(R.id.audit_state_scan_code, 14);
        sViewsWithIds.put(R.id.put_role, 15);
        sViewsWithIds.put(R.id.top_up, 16);
    }
    
    /**
     * Skips bind's tag check, so a root from another layout can leave slots null or make a cast
     * throw ClassCastException.
     */
    public ActivityClubcardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields here, matching onFieldChange, which never handles a case.
        super(bindingComponent, root, 0);
        // 17 slots cover the root plus 16 views. Raising an index in sViewsWithIds past 16 needs
        // this size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Every cast assumes the view in the layout has that class, so changing a view's type in
        // the XML means changing its cast and field together.
        this.auditStateIvVip = (ImageView) bindings[9];
        this.auditStateScanCode = (ImageView) bindings[14];
        this.auditStateTvVip = (TextView) bindings[10];
        this.cardBgRlVip = (LinearLayout) bindings[5];
        this.cardInfo = (LinearLayout) bindings[3];
        this.cardView1Vip = (LinearLayout) bindings[4];
        this.createCardBtnVip = (Button) bindings[2];
        this.hasActivateTvVip = (TextView) bindings[12];
        this.hasBroughtTvVip = (TextView) bindings[11];
        this.hintCreate = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.nameMerberShip = (TextView) bindings[7];
        this.nameTvVip = (TextView) bindings[8];
        this.putRole = (TextView) bindings[15];
        this.remainNumTvVip = (TextView) bindings[13];
        this.shopIvVip = (ImageView) bindings[6];
        this.topUp = (TextView) bindings[16];
        // Links this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Uses the same lock as the writers in invalidateAll and executeBindings, so a call
        // between them sees a consistent value.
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
        // The switch is empty because no observable fields are registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read-and-clear one step relative to invalidateAll. With no variables
        // there is nothing else to apply to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ActivityClubcardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityClubcardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and picks the binding class from the layout id, so the cast matches.
        return (ActivityClubcardBinding)DataBindingUtil.<ActivityClubcardBinding>inflate(inflater, R.layout.activity_clubcard, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityClubcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityClubcardBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_clubcard, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityClubcardBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityClubcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/activity_clubcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched, so the constructor's casts expect the
        // activity_clubcard tree.
        return new ActivityClubcardBinding(bindingComponent, view);
    }
}
