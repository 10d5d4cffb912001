/*
 * Binds the activity_merchantssetting layout, which holds a title, a Switch, two clickable
 * RelativeLayout rows with icons and text, to typed public fields. The static table maps eight
 * view ids to slots 1 through 8. The constructor lets mapBindings fill a 9-slot array, with the
 * root LinearLayout in slot 0, and casts each field from it. bind guards construction with a tag
 * check, and the inflate variants reach it directly or through DataBindingUtil.inflate. The
 * dirty-flag methods keep a single pending bit and bind no values to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityMerchantssettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final Switch btnSwitch;
    public final RelativeLayout distributionSetting;
    public final TextView distributionText;
    public final ImageView icNav1;
    public final ImageView icNav2;
    /**
     * Set to all ones initially, so hasPendingBindings reports true from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView storeImgLoad;
    public final RelativeLayout storeShowImg;
    public final TemplateTitle titleAccess;
    
    static {
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.btnSwitch, 2);
        sViewsWithIds.put(R.id.distribution_setting, 3);
        sViewsWithIds.put(R.id.ic_nav1, 4);
        sViewsWithIds.put(R.id.distribution_text, 5);
        sViewsWithIds.put(R.id.store_show_img, 6);
        sViewsWithIds.put(R.id.ic_nav2, 7);
        sViewsWithIds.put(R.id.store_img_load, 8);
    }
    
    public ActivityMerchantssettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the root slot plus 8 mapped ids. The count must grow with the table, or a
        // new index would overrun the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast assumes the widget class declared in the layout. If the layout's type differs,
        // construction fails with ClassCastException.
        this.btnSwitch = (Switch) bindings[2];
        this.distributionSetting = (RelativeLayout) bindings[3];
        this.distributionText = (TextView) bindings[5];
        this.icNav1 = (ImageView) bindings[4];
        this.icNav2 = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's plain tag after it has been mapped.
        this.mboundView0.setTag(null);
        this.storeImgLoad = (TextView) bindings[8];
        this.storeShowImg = (RelativeLayout) bindings[6];
        this.titleAccess = (TemplateTitle) bindings[1];
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind only after every view field is
        // assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which the three binding-state methods all read or write.
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public static ActivityMerchantssettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMerchantssettingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this binding class from the layout id. root and attachToRoot
        // follow LayoutInflater semantics.
        return (ActivityMerchantssettingBinding)DataBindingUtil.<ActivityMerchantssettingBinding>inflate(inflater, R.layout.activity_merchantssetting, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityMerchantssettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMerchantssettingBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_merchantssetting, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityMerchantssettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityMerchantssettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, by
        // throwing RuntimeException that quotes the tag.
        if (!"layout/activity_merchantssetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMerchantssettingBinding(bindingComponent, view);
    }
}
