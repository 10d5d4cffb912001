/*
 * Holds the nine id-tagged views of the activity_storeposters layout, plus its RelativeLayout
 * root, as fields that callers use directly. Inflate or bind gives the constructor a tree tagged
 * for this layout. The constructor maps ids to slots, casts each view and schedules one rebind.
 * The dirty flags are the only mutable state. They move from all ones to 1 in the constructor and
 * to 0 when executeBindings runs.
 */
package com.zentetec.app.way.databinding;

import android.view.View;

import com.zentetec.app.way.R;

public class ActivityStorepostersBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 9. Slot 0 is the root, which needs no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.save_bottom, 2);
        sViewsWithIds.put(R.id.save_photo, 3);
        sViewsWithIds.put(R.id.merchant_photo, 4);
        sViewsWithIds.put(R.id.ic_store_bg, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.ic_store_img, 7);
        sViewsWithIds.put(R.id.ic_store_name, 8);
        sViewsWithIds.put(R.id.merchant_code, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.RelativeLayout icStoreBg;
    public final android.widget.ImageView icStoreImg;
    public final android.widget.TextView icStoreName;
    public final android.widget.ImageView imgBg;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView merchantCode;
    public final android.widget.RelativeLayout merchantPhoto;
    public final android.widget.RelativeLayout saveBottom;
    public final android.widget.Button savePhoto;
    public final com.zentetec.app.way.widget.TemplateTitle titleAccess;

    public ActivityStorepostersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 10 equals the highest slot, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.icStoreBg = (android.widget.RelativeLayout) bindings[5];
        this.icStoreImg = (android.widget.ImageView) bindings[7];
        this.icStoreName = (android.widget.TextView) bindings[8];
        this.imgBg = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has read it. setRootTag below then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.merchantCode = (android.widget.ImageView) bindings[9];
        this.merchantPhoto = (android.widget.RelativeLayout) bindings[4];
        this.saveBottom = (android.widget.RelativeLayout) bindings[2];
        this.savePhoto = (android.widget.Button) bindings[3];
        this.titleAccess = (com.zentetec.app.way.widget.TemplateTitle) bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and queues the first binding pass.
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
            // Reports pending work whenever the flags are nonzero, which here means any time after
            // invalidateAll and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so the value is ignored and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole effect, since no view here takes data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityStorepostersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStorepostersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout, checks the result and returns this binding, attaching
        // it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityStorepostersBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_storeposters, root, attachToRoot, bindingComponent);
    }
    public static ActivityStorepostersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStorepostersBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_storeposters, null, false), bindingComponent);
    }
    public static ActivityStorepostersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStorepostersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws RuntimeException before any
        // cast in the constructor can run.
        if (!"layout/activity_storeposters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStorepostersBinding(bindingComponent, view);
    }
}
