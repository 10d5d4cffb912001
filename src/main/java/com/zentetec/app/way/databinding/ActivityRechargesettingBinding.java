/*
 * Gives direct access to the views of the activity_rechargesetting layout through public final
 * fields. The static inflate and bind methods produce or accept a view tree and hand it to the
 * constructor. The constructor looks up each view by its slot in the id table, stores it in a
 * field, marks the binding dirty and requests a rebind. The dirty-flag long is the only shared
 * state. executeBindings just clears it, because the layout has no variables or expressions to
 * push into views.
 */
package com.zentetec.app.way.databinding;

import android.view.View;

import com.zentetec.app.way.R;

public class ActivityRechargesettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included sub-layouts are mapped into the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root, so these ids fill slots 1 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.recommend_recharge, 2);
        sViewsWithIds.put(R.id.recharge_integral, 3);
        sViewsWithIds.put(R.id.recharge_give, 4);
        sViewsWithIds.put(R.id.recharge_give_tip, 5);
        sViewsWithIds.put(R.id.recharge_give_ease, 6);
        sViewsWithIds.put(R.id.tip_text_1, 7);
        sViewsWithIds.put(R.id.charge_money, 8);
        sViewsWithIds.put(R.id.tip_text_2, 9);
        sViewsWithIds.put(R.id.tip_text_nav, 10);
        sViewsWithIds.put(R.id.input_proportion, 11);
        sViewsWithIds.put(R.id.tip_text_nav2, 12);
        sViewsWithIds.put(R.id.start_time_text, 13);
        sViewsWithIds.put(R.id.tip_text_nav3, 14);
        sViewsWithIds.put(R.id.end_time_text, 15);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.EditText chargeMoney;
    public final android.widget.TextView endTimeText;
    public final android.widget.EditText inputProportion;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Switch rechargeGive;
    public final android.widget.LinearLayout rechargeGiveEase;
    public final android.widget.TextView rechargeGiveTip;
    public final android.widget.Switch rechargeIntegral;
    public final android.widget.RelativeLayout recommendRecharge;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView tipText1;
    public final android.widget.TextView tipText2;
    public final android.widget.TextView tipTextNav;
    public final android.widget.ImageView tipTextNav2;
    public final android.widget.ImageView tipTextNav3;
    public final com.zentetec.app.way.widget.TemplateTitle titleAccess;

    /**
     * The 0 given to the superclass means no observable fields are tracked, which is why
     * onFieldChange never has work to do.
     */
    public ActivityRechargesettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 16 must exceed the highest slot in the id table: 15 mapped views plus the root
        // at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout. If the view at slot 8 were a TextView,
        // this line would throw ClassCastException.
        this.chargeMoney = (android.widget.EditText) bindings[8];
        this.endTimeText = (android.widget.TextView) bindings[15];
        this.inputProportion = (android.widget.EditText) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeGive = (android.widget.Switch) bindings[4];
        this.rechargeGiveEase = (android.widget.LinearLayout) bindings[6];
        this.rechargeGiveTip = (android.widget.TextView) bindings[5];
        this.rechargeIntegral = (android.widget.Switch) bindings[3];
        this.recommendRecharge = (android.widget.RelativeLayout) bindings[2];
        this.startTimeText = (android.widget.TextView) bindings[13];
        this.tipText1 = (android.widget.TextView) bindings[7];
        this.tipText2 = (android.widget.TextView) bindings[9];
        this.tipTextNav = (android.widget.TextView) bindings[10];
        this.tipTextNav2 = (android.widget.ImageView) bindings[12];
        this.tipTextNav3 = (android.widget.ImageView) bindings[14];
        this.titleAccess = (com.zentetec.app.way.widget.TemplateTitle) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and schedules the first pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0 is ever set here, so this is true from construction or invalidateAll
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so an invalidateAll from another thread
        // is not lost halfway. No view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRechargesettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargesettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRechargesettingBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_rechargesetting, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargesettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargesettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the tree is detached, then sends it through bind and its
        // tag check.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_rechargesetting, null, false), bindingComponent);
    }
    public static ActivityRechargesettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargesettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a missing tag fail the check instead of throwing
        // NullPointerException. A view from any other layout ends up in the RuntimeException,
        // which names the tag it found.
        if (!"layout/activity_rechargesetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargesettingBinding(bindingComponent, view);
    }
}
