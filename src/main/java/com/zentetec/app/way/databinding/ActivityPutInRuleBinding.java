/*
 * Resolves the activity_put_in_rule layout's root and nine id-bearing views into fields, among
 * them four Switch widgets, an EditText and the TemplateTitle header. Views are found once in the
 * constructor through a static id-to-slot table, and callers reach it through inflate or bind. The
 * dirty-flag word, guarded by this object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. The layout has no expressions, so switch
 * states and text are handled by the screen code.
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
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityPutInRuleBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so the included-layouts table is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The nine ids take slots 1 to 9, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final Switch minappSwitch;
    public final Switch posSwitch;
    public final LinearLayout putInEase;
    public final EditText putInEt;
    public final Switch putInSwitch;
    public final TextView putInTip;
    public final Switch taiqianSwitch;
    public final TextView tipText1;
    public final TemplateTitle titleAccess;
    /**
     * -1 makes every bit dirty from the start.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.put_in_switch, 2);
        sViewsWithIds.put(R.id.put_in_tip, 3);
        sViewsWithIds.put(R.id.put_in_ease, 4);
        sViewsWithIds.put(R.id.tip_text_1, 5);
        sViewsWithIds.put(R.id.put_in_et, 6);
        sViewsWithIds.put(R.id.minapp_switch, 7);
        sViewsWithIds.put(R.id.taiqian_switch, 8);
        sViewsWithIds.put(R.id.pos_switch, 9);
    }

    public ActivityPutInRuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 10 covers slot 0 plus slots 1 to 9. pos_switch at slot 9 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag so that only the binding reference set by setRootTag stays
        // on the root.
        this.mboundView0.setTag(null);
        this.minappSwitch = (Switch) bindings[7];
        this.posSwitch = (Switch) bindings[9];
        this.putInEase = (LinearLayout) bindings[4];
        // The view at slot 6 must be an EditText in the layout, or this cast throws.
        this.putInEt = (EditText) bindings[6];
        this.putInSwitch = (Switch) bindings[2];
        this.putInTip = (TextView) bindings[3];
        this.taiqianSwitch = (Switch) bindings[8];
        this.tipText1 = (TextView) bindings[5];
        this.titleAccess = (TemplateTitle) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind once the new flag value is stored.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. The initial -1 and the 0x1 from invalidateAll
            // both do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are known here, so the result is false for every input.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every field id because nothing is observed.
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
        // The clear happens under the lock so that a concurrent invalidateAll is not merged into a
        // half-read value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPutInRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPutInRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPutInRuleBinding)DataBindingUtil.<ActivityPutInRuleBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_put_in_rule, root, attachToRoot, bindingComponent);
    }
    public static ActivityPutInRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPutInRuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the tag through bind.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_put_in_rule, null, false), bindingComponent);
    }
    public static ActivityPutInRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPutInRuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted. A null or different tag throws with the
        // tag in the message.
        if (!"layout/activity_put_in_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPutInRuleBinding(bindingComponent, view);
    }
}
