/*
 * Gives typed access to three views of an inflated layout_input_pay_pwd tree. The static bind
 * method accepts a view only when its tag matches this layout and then runs the constructor; the
 * inflate methods either call bind after inflating or hand the work to DataBindingUtil. The
 * constructor casts the slots mapBindings returns, using the indexes in sViewsWithIds, and leaves
 * the binding marked dirty. The binding holds no variables, so the dirty flag, guarded by the
 * object's lock, is its only state.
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
import android.widget.TextView;

import com.zentetec.app.way.R;

/**
 * Holds typed references to the views with ids in layout_input_pay_pwd: the tip and the two
 * password fields. There are no variables, so the binding only exposes views.
 */
public class LayoutInputPayPwdBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills only the root slot and the id slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the three ids take slots 1 to 3. Each index must agree with the cast
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    /**
     * Starts with all bits set, which reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView passTip;
    public final EditText pswView;
    public final EditText pswView2;
    
    static {
        // psw_view gets slot 1 and pass_tip slot 2, so bindings[1] is cast to EditText and
        // bindings[2] to TextView; swapping the values without the casts would break both.
        sViewsWithIds.put(R.id.psw_view, 1);
        sViewsWithIds.put(R.id.pass_tip, 2);
        sViewsWithIds.put(R.id.psw_view2, 3);
    }
    
    public LayoutInputPayPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange having nothing to handle.
        super(bindingComponent, root, 0);
        // 4 slots cover the root plus 3 views. Raising an index in sViewsWithIds past 3 needs this
        // size raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.passTip = (TextView) bindings[2];
        this.pswView = (EditText) bindings[1];
        // bindings[3] is psw_view2, the second EditText.
        this.pswView2 = (EditText) bindings[3];
        // Links this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means idle; -1 at construction and 0x1 after invalidateAll both report
            // work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since nothing is observed; every id returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a later invalidateAll from being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static LayoutInputPayPwdBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static LayoutInputPayPwdBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null its layout params are used; attachToRoot decides whether the view
        // is also added to it.
        return (LayoutInputPayPwdBinding)DataBindingUtil.<LayoutInputPayPwdBinding>inflate(inflater, R.layout.layout_input_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static LayoutInputPayPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static LayoutInputPayPwdBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params apply. The result
        // still passes the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_input_pay_pwd, null, false), bindingComponent);
    }
    @Nullable
    public static LayoutInputPayPwdBinding bind(@NonNull View view) {
        // Supplies the default component; the overload below throws rather than return null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static LayoutInputPayPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or foreign tag throws RuntimeException.
        if (!"layout/layout_input_pay_pwd_0".equals(view.getTag())) {
            // A view with no tag yields a message ending in "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutInputPayPwdBinding(bindingComponent, view);
    }
}
