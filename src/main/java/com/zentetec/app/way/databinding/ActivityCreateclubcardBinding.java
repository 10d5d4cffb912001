/*
 * Exposes the views of the activity_createclubcard layout as typed public fields, so callers can
 * use them without looking each one up. The static block maps each view id to a slot index. The
 * constructor hands that table to mapBindings, which fills a 24-slot array from the inflated tree,
 * and then casts each field out of its slot. The inflate overloads all end in
 * DataBindingUtil.inflate or in bind, and bind accepts a view only when its tag equals the
 * expected layout marker. mDirtyFlags holds pending work: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class ActivityCreateclubcardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final ImageView cardBg;
    public final TextView cardName;
    public final EditText cardNameEd;
    public final EditText cardPhone;
    public final TemplateTitle clubTitle;
    public final RelativeLayout colorCardBg;
    public final TextView customText;
    public final Button deleteCard;
    public final TextView dintegralText;
    public final TextView discountText;
    public final RelativeLayout distributionSetting;
    public final ImageView icNav1;
    public final ImageView icNav2;
    public final ImageView icNav3;
    public final ImageView icNav4;
    public final ImageView icNav5;
    public final RelativeLayout integralSetting;
    public final RelativeLayout levelEase;
    public final TextView levelText;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView noticeForUseText;
    public final RelativeLayout notiveUser;
    public final Button saveCard;
    public final Switch storedValue;
    
    static {
        sViewsWithIds.put(R.id.club_title, 1);
        sViewsWithIds.put(R.id.card_name, 2);
        sViewsWithIds.put(R.id.card_name_ed, 3);
        sViewsWithIds.put(R.id.color_card_bg, 4);
        sViewsWithIds.put(R.id.ic_nav1, 5);
        sViewsWithIds.put(R.id.card_bg, 6);
        sViewsWithIds.put(R.id.level_ease, 7);
        sViewsWithIds.put(R.id.ic_nav4, 8);
        sViewsWithIds.put(R.id.level_text, 9);
        sViewsWithIds.put(R.id.integral_setting, 10);
        sViewsWithIds.put(R.id.ic_nav2, 11);
        sViewsWithIds.put(R.id.dintegral_text, 12);
        sViewsWithIds.put(R.id.distribution_setting, 13);
        sViewsWithIds.put(R.id.ic_nav3, 14);
        sViewsWithIds.put(R.id.discount_text, 15);
        sViewsWithIds.put(R.id.stored_value, 16);
        sViewsWithIds.put(R.id.custom_text, 17);
        sViewsWithIds.put(R.id.card_phone, 18);
        sViewsWithIds.put(R.id.notive_user, 19);
        sViewsWithIds.put(R.id.notice_for_use_text, 20);
        sViewsWithIds.put(R.id.ic_nav5, 21);
        sViewsWithIds.put(R.id.delete_card, 22);
        sViewsWithIds.put(R.id.save_card, 23);
    }
    
    public ActivityCreateclubcardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 24 is slot 0 for the root plus the 23 id entries (1 to 23). A view added to the
        // table at index 24 needs this count raised, or its slot would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout. If the layout changes a tag, for
        // example from ImageView to a view of another class, the cast throws ClassCastException
        // here.
        this.cardBg = (ImageView) bindings[6];
        this.cardName = (TextView) bindings[2];
        this.cardNameEd = (EditText) bindings[3];
        this.cardPhone = (EditText) bindings[18];
        this.clubTitle = (TemplateTitle) bindings[1];
        this.colorCardBg = (RelativeLayout) bindings[4];
        this.customText = (TextView) bindings[17];
        this.deleteCard = (Button) bindings[22];
        this.dintegralText = (TextView) bindings[12];
        this.discountText = (TextView) bindings[15];
        this.distributionSetting = (RelativeLayout) bindings[13];
        this.icNav1 = (ImageView) bindings[5];
        this.icNav2 = (ImageView) bindings[11];
        this.icNav3 = (ImageView) bindings[14];
        this.icNav4 = (ImageView) bindings[8];
        this.icNav5 = (ImageView) bindings[21];
        this.integralSetting = (RelativeLayout) bindings[10];
        this.levelEase = (RelativeLayout) bindings[7];
        this.levelText = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout in slot 0, so that view no longer carries
        // a marker string.
        this.mboundView0.setTag(null);
        this.noticeForUseText = (TextView) bindings[20];
        this.notiveUser = (RelativeLayout) bindings[19];
        this.saveCard = (Button) bindings[23];
        this.storedValue = (Switch) bindings[16];
        // Stores this binding on the root view, so the binding can be looked up later from the
        // view alone.
        setRootTag(root);
        // Runs last, after every field is assigned, to mark the binding dirty and schedule the
        // first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // share and which may be touched from different threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never holds this object's monitor.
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
    public static ActivityCreateclubcardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCreateclubcardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id. root and attachToRoot act as in
        // LayoutInflater.inflate.
        return (ActivityCreateclubcardBinding)DataBindingUtil.<ActivityCreateclubcardBinding>inflate(inflater, R.layout.activity_createclubcard, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityCreateclubcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCreateclubcardBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_createclubcard, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityCreateclubcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityCreateclubcardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only views carrying this layout's marker tag. A view with no tag fails too,
        // because equals(null) is false. The exception message includes the actual tag for
        // diagnosis.
        if (!"layout/activity_createclubcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateclubcardBinding(bindingComponent, view);
    }
}
