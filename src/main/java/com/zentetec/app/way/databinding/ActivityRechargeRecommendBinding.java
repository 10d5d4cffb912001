/*
 * Binds the activity_recharge_recommend layout by holding its LinearLayout root and seven
 * id-bearing views: the TemplateTitle and three TextView and EditText pairs. Whether through
 * inflate or bind, construction maps every view once by slot, tags the root with this binding and
 * schedules a first rebind. The layout has no variables or observables, so the rebind only clears
 * the dirty flags. Values typed into the EditTexts are read straight from the fields.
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
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityRechargeRecommendBinding extends ViewDataBinding {
    /**
     * No included layouts, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the ids, in pairs of a TextView and the EditText that follows it. Slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final TextView recommend1;
    public final EditText recommend1Ed;
    public final TextView recommend2;
    public final EditText recommend2Ed;
    public final TextView recommend3;
    public final EditText recommend3Ed;
    public final TemplateTitle titleAccess;
    /**
     * Begins fully dirty, with every bit of -1 set.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.recommend_1, 2);
        sViewsWithIds.put(R.id.recommend1_ed, 3);
        sViewsWithIds.put(R.id.recommend_2, 4);
        sViewsWithIds.put(R.id.recommend2_ed, 5);
        sViewsWithIds.put(R.id.recommend_3, 6);
        sViewsWithIds.put(R.id.recommend3_ed, 7);
    }

    public ActivityRechargeRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots means 7 ids plus the root. recommend3_ed at slot 7 is the last.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag, and setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.recommend1 = (TextView) bindings[2];
        // Must find an EditText at slot 3, or this cast throws ClassCastException.
        this.recommend1Ed = (EditText) bindings[3];
        this.recommend2 = (TextView) bindings[4];
        this.recommend2Ed = (EditText) bindings[5];
        this.recommend3 = (TextView) bindings[6];
        this.recommend3Ed = (EditText) bindings[7];
        this.titleAccess = (TemplateTitle) bindings[1];
        setRootTag(root);
        // Starts the first rebind cycle, which clears the initial dirty state.
        invalidateAll();
    }

    public void invalidateAll() {
        // Locked because the flags may be touched from another thread during a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has reset the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any variable id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observables are registered, so no field change triggers a rebind.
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
        // Reads and zeroes the flags under the lock. No view is updated after this because none
        // has an expression.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRechargeRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is built from the inflated root, attached to
        // root when asked.
        return (ActivityRechargeRecommendBinding)DataBindingUtil.<ActivityRechargeRecommendBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_recharge_recommend, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_recharge_recommend, null, false), bindingComponent);
    }
    public static ActivityRechargeRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this string. Any other value, including null, throws
        // RuntimeException.
        if (!"layout/activity_recharge_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeRecommendBinding(bindingComponent, view);
    }
}
