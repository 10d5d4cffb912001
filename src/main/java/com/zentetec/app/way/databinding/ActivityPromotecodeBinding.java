/*
 * Binds the activity_promotecode layout by resolving its RelativeLayout root and eleven id-bearing
 * views, including a RecyclerView, a CheckBox and three Buttons, into public final fields. The
 * static inflate overloads create the view tree, and bind wraps an existing one after checking its
 * root tag. Both lead to the constructor, which maps views by slot and then requests a first
 * rebind. No variables or observables exist, so rebinding only clears the shared dirty flags.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityPromotecodeBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. The slots run 1 to 11 because the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView allSelect;
    public final Button allTocode;
    public final LinearLayout allselectEase;
    public final Button cancelSelect;
    public final TextView codeTip;
    private final RelativeLayout mboundView0;
    public final CheckBox promoteCheckbox;
    public final RelativeLayout promoteEase;
    public final LinearLayout promoteEaseLiner;
    public final RecyclerView promotecodeList;
    public final Button promptlyCreate;
    public final TemplateTitle titleAccess;
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.code_tip, 2);
        sViewsWithIds.put(R.id.promote_ease_liner, 3);
        sViewsWithIds.put(R.id.promote_ease, 4);
        sViewsWithIds.put(R.id.all_tocode, 5);
        sViewsWithIds.put(R.id.allselect_ease, 6);
        sViewsWithIds.put(R.id.promote_checkbox, 7);
        sViewsWithIds.put(R.id.all_select, 8);
        sViewsWithIds.put(R.id.cancel_select, 9);
        sViewsWithIds.put(R.id.promptly_create, 10);
        sViewsWithIds.put(R.id.promotecode_list, 11);
    }

    public ActivityPromotecodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots means 11 ids plus the root. promotecode_list sits at slot 11, the last index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.allSelect = (TextView) bindings[8];
        this.allTocode = (Button) bindings[5];
        this.allselectEase = (LinearLayout) bindings[6];
        this.cancelSelect = (Button) bindings[9];
        this.codeTip = (TextView) bindings[2];
        // The root must be a RelativeLayout. Any other root type makes this cast throw.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout marker tag, and setRootTag then stores this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        this.promoteCheckbox = (CheckBox) bindings[7];
        this.promoteEase = (RelativeLayout) bindings[4];
        this.promoteEaseLiner = (LinearLayout) bindings[3];
        this.promotecodeList = (RecyclerView) bindings[11];
        this.promptlyCreate = (Button) bindings[10];
        this.titleAccess = (TemplateTitle) bindings[1];
        setRootTag(root);
        // The first rebind is only scheduled here, so the views are not touched inside the
        // constructor.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for the rebind outside the lock, after the flag is written.
        requestRebind();
    }

    /**
     * With no child bindings, the flag word alone decides the answer.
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
     * Has no variables to accept, so false is returned for every id and value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Has no observed fields, so every local field id falls to the default and reports no change.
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
        // Swaps the flags to 0 under the lock. The local copy goes unused because there are no
        // expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPromotecodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPromotecodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root when attachToRoot is true.
        return (ActivityPromotecodeBinding)DataBindingUtil.<ActivityPromotecodeBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_promotecode, root, attachToRoot, bindingComponent);
    }
    public static ActivityPromotecodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPromotecodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent gives the root no layout params from a container.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_promotecode, null, false), bindingComponent);
    }
    public static ActivityPromotecodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPromotecodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag is not exactly this string, for example when
        // the view came from another layout.
        if (!"layout/activity_promotecode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromotecodeBinding(bindingComponent, view);
    }
}
