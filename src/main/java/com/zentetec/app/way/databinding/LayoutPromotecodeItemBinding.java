/*
 * Connects the promote-code item layout to Java code. The constructor finds the root and five
 * child views in one mapBindings pass, exposes the children as public fields, and then marks the
 * binding dirty so that a rebind is scheduled. Every static inflate and bind method ends in the
 * constructor, either directly or through DataBindingUtil, and bind first checks the root's layout
 * tag. A PromoteCode can be set through setPromote or setVariable, but executeBindings only clears
 * the dirty flags and writes no view, so callers fill the public views themselves.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.PromoteCode;

public class LayoutPromotecodeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the array that mapBindings returns; slot 0
     * is kept for the root, which is why these slots run from 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.promote_checkbox, 1);
        sViewsWithIds.put(R.id.promote_code, 2);
        sViewsWithIds.put(R.id.promote_name, 3);
        sViewsWithIds.put(R.id.promote_phone, 4);
        sViewsWithIds.put(R.id.promote_role, 5);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private PromoteCode mPromote;
    private final RelativeLayout mboundView0;
    public final CheckBox promoteCheckbox;
    public final TextView promoteCode;
    public final TextView promoteName;
    public final TextView promotePhone;
    public final TextView promoteRole;

    public LayoutPromotecodeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, the root plus the five ids above; sIncludes is null because this
        // layout pulls in no other binding layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag removes the marker that bind checked, so the same root cannot pass
        // that check a second time.
        this.mboundView0.setTag(null);
        this.promoteCheckbox = (CheckBox) bindings[1];
        this.promoteCode = (TextView) bindings[2];
        this.promoteName = (TextView) bindings[3];
        this.promotePhone = (TextView) bindings[4];
        this.promoteRole = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier flags are replaced by the single 0x2
            // bit; the bit still counts as pending until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable this binding accepts; any other id returns false, which
            // tells the caller that the variable is not part of this layout.
            case 2:
                setPromote((PromoteCode) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPromote(PromoteCode Promote) {
        // Only stores the reference: no flag is set and no rebind is requested, so calling this
        // changes no view.
        this.mPromote = Promote;
    }

    public PromoteCode getPromote() {
        return mPromote;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so hasPendingBindings turns false once
            // this pass has run.
            mDirtyFlags = 0;
        }
    }
    public static LayoutPromotecodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPromotecodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPromotecodeItemBinding>inflate(inflater, R.layout.layout_promotecode_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutPromotecodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPromotecodeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_promotecode_item, null, false), bindingComponent);
    }
    public static LayoutPromotecodeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPromotecodeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding processor puts this string on the layout's root. A view from another
        // layout, or a root that is already bound, fails here, and the message shows the tag that
        // was found.
        if (!"layout/layout_promotecode_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPromotecodeItemBinding(bindingComponent, view);
    }
}
