/*
 * Gives typed, final references to the fifteen views with ids in the activity_orderdetails layout,
 * plus its LinearLayout root, all found in one pass over the view tree. Every inflate and bind
 * path ends in the constructor, which looks views up through the id-to-slot table and then marks
 * the binding dirty. The layout has no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings do no binding work, and screen code fills these views directly.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty-flag word under this
 * object's lock.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityOrderdetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids fill slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView couponDis;
    public final TextView couponDisMoney;
    public final RecyclerView goodList;
    public final Button lijixufei;
    private final LinearLayout mboundView0;
    public final TextView orderdetailsAddress;
    public final TextView orderdetailsGoodmoney;
    public final TextView orderdetailsIntegral;
    public final TextView orderdetailsName;
    public final TextView orderdetailsPhone;
    public final TextView orderdetailsSn;
    public final TextView orderdetailsStatus;
    public final TextView orderdetailsTime;
    public final TextView shifukuangTip;
    public final TemplateTitle titleAccess;
    public final TextView truePayMoney;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before any rebind.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.orderdetails_status, 2);
        sViewsWithIds.put(R.id.orderdetails_name, 3);
        sViewsWithIds.put(R.id.orderdetails_phone, 4);
        sViewsWithIds.put(R.id.orderdetails_address, 5);
        sViewsWithIds.put(R.id.orderdetails_sn, 6);
        sViewsWithIds.put(R.id.orderdetails_time, 7);
        sViewsWithIds.put(R.id.good_list, 8);
        sViewsWithIds.put(R.id.shifukuang_tip, 9);
        sViewsWithIds.put(R.id.coupon_dis, 10);
        sViewsWithIds.put(R.id.orderdetails_goodmoney, 11);
        sViewsWithIds.put(R.id.coupon_dis_money, 12);
        sViewsWithIds.put(R.id.orderdetails_integral, 13);
        sViewsWithIds.put(R.id.true_pay_money, 14);
        sViewsWithIds.put(R.id.lijixufei, 15);
    }

    public ActivityOrderdetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding watches no local fields, which matches
        // onFieldChange never handling an id.
        super(bindingComponent, root, 0);
        // The size 16 is the 15 id slots plus slot 0. A smaller size would leave no room for
        // lijixufei at slot 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout. A mismatch, such as a TextView where
        // the Button sits, throws ClassCastException here.
        this.couponDis = (TextView) bindings[10];
        this.couponDisMoney = (TextView) bindings[12];
        this.goodList = (RecyclerView) bindings[8];
        this.lijixufei = (Button) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        this.orderdetailsAddress = (TextView) bindings[5];
        this.orderdetailsGoodmoney = (TextView) bindings[11];
        this.orderdetailsIntegral = (TextView) bindings[13];
        this.orderdetailsName = (TextView) bindings[3];
        this.orderdetailsPhone = (TextView) bindings[4];
        this.orderdetailsSn = (TextView) bindings[6];
        this.orderdetailsStatus = (TextView) bindings[2];
        this.orderdetailsTime = (TextView) bindings[7];
        this.shifukuangTip = (TextView) bindings[9];
        this.titleAccess = (TemplateTitle) bindings[1];
        this.truePayMoney = (TextView) bindings[14];
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        // Locked because a rebind may read and clear the flags from another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected and the caller always gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing observable is registered, so any change report returns false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. Nothing follows because no view has a
        // binding expression.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderdetailsBinding)DataBindingUtil.<ActivityOrderdetailsBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_orderdetails, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // is still checked.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_orderdetails, null, false), bindingComponent);
    }
    public static ActivityOrderdetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderdetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A root from another layout, or one with a null
        // tag, fails, and the message shows the tag that was found.
        if (!"layout/activity_orderdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderdetailsBinding(bindingComponent, view);
    }
}
