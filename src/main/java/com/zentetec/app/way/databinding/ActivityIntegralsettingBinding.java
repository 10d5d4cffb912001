/*
 * Gives typed access to the activity_integralsetting layout's views: two Switch controls, four
 * EditText inputs, labels and their two LinearLayout containers. The seventeen view ids map to
 * slots 1 through 17. The constructor fills an 18-slot array through mapBindings and casts each
 * public field out of it, with the root LinearLayout taken from slot 0. bind only accepts a view
 * whose tag equals this layout's marker, and every inflate overload ends in
 * DataBindingUtil.inflate or bind. mDirtyFlags records whether a rebind is pending; invalidateAll
 * sets it and executeBindings clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityIntegralsettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final LinearLayout deductionEase;
    public final TextView deductionTip;
    public final EditText giveDeduction;
    public final EditText giveIntegral;
    public final Switch integralDeduction;
    public final LinearLayout integralEase;
    public final Switch integralSet;
    public final TextView layoutRightText2;
    public final TextView layoutRightText3;
    public final TextView layoutText1;
    public final TextView layoutText2;
    public final TextView layoutText3;
    public final TextView layoutText4;
    public final EditText maxGiveDeduction;
    public final EditText maxGiveIntegral;
    /**
     * Begins as -1L with all bits set, so a fresh binding reports pending work before
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView openIntegralTip;
    public final TemplateTitle titleAccess;
    
    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.integral_set, 2);
        sViewsWithIds.put(R.id.open_integral_tip, 3);
        sViewsWithIds.put(R.id.integral_ease, 4);
        sViewsWithIds.put(R.id.layout_text1, 5);
        sViewsWithIds.put(R.id.max_give_integral, 6);
        sViewsWithIds.put(R.id.layout_text2, 7);
        sViewsWithIds.put(R.id.layout_right_text2, 8);
        sViewsWithIds.put(R.id.give_integral, 9);
        sViewsWithIds.put(R.id.integral_deduction, 10);
        sViewsWithIds.put(R.id.deduction_tip, 11);
        sViewsWithIds.put(R.id.deduction_ease, 12);
        sViewsWithIds.put(R.id.layout_text3, 13);
        sViewsWithIds.put(R.id.layout_right_text3, 14);
        sViewsWithIds.put(R.id.give_deduction, 15);
        sViewsWithIds.put(R.id.layout_text4, 16);
        sViewsWithIds.put(R.id.max_give_deduction, 17);
    }
    
    public ActivityIntegralsettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 18 is root slot 0 plus 17 mapped ids. Adding an id at index 18 without raising
        // this count would place it outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Slots follow the table above, not field order. For example, deductionEase is id entry
        // 12, so it is cast from bindings[12].
        this.deductionEase = (LinearLayout) bindings[12];
        this.deductionTip = (TextView) bindings[11];
        this.giveDeduction = (EditText) bindings[15];
        this.giveIntegral = (EditText) bindings[9];
        this.integralDeduction = (Switch) bindings[10];
        this.integralEase = (LinearLayout) bindings[4];
        this.integralSet = (Switch) bindings[2];
        this.layoutRightText2 = (TextView) bindings[8];
        this.layoutRightText3 = (TextView) bindings[14];
        this.layoutText1 = (TextView) bindings[5];
        this.layoutText2 = (TextView) bindings[7];
        this.layoutText3 = (TextView) bindings[13];
        this.layoutText4 = (TextView) bindings[16];
        this.maxGiveDeduction = (EditText) bindings[17];
        this.maxGiveIntegral = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain tag from the root LinearLayout after mapping.
        this.mboundView0.setTag(null);
        this.openIntegralTip = (TextView) bindings[3];
        this.titleAccess = (TemplateTitle) bindings[1];
        // Associates this binding with the root view so it can be recovered from that view.
        setRootTag(root);
        // Done after all fields are set, so the scheduled rebind never sees an unassigned view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with hasPendingBindings and executeBindings, so every access takes
        // this object's lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock is released before scheduling.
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
    public static ActivityIntegralsettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityIntegralsettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_integralsetting and returns it cast to this
        // binding type.
        return (ActivityIntegralsettingBinding)DataBindingUtil.<ActivityIntegralsettingBinding>inflate(inflater, R.layout.activity_integralsetting, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityIntegralsettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityIntegralsettingBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the view to bind for tag
        // validation.
        return bind(inflater.inflate(R.layout.activity_integralsetting, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityIntegralsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityIntegralsettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails this equality and throws
        // RuntimeException, which reports the tag it found.
        if (!"layout/activity_integralsetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralsettingBinding(bindingComponent, view);
    }
}
