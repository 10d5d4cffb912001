/*
 * Exposes the seven views of the activity_set_pay_pwd layout, the root included, and binds them to
 * an inflated tree. Factories create or accept the tree, check its layout tag and call the
 * constructor. The constructor fills the fields from the id-slot table and schedules a binding
 * pass. That pass only clears the dirty flags, because no data is bound.
 */
package com.zentetec.app.way.databinding;

import android.view.View;

import com.zentetec.app.way.R;

public class ActivitySetPayPwdBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6. mapBindings reserves slot 0 for the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_setPayPwd, 1);
        sViewsWithIds.put(R.id.phone_tip, 2);
        sViewsWithIds.put(R.id.password_ease, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.code_btn, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.Button codeBtn;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextBtn;
    public final android.widget.LinearLayout passwordEase;
    public final android.widget.EditText phoneNumber;
    public final android.widget.TextView phoneTip;
    public final com.zentetec.app.way.widget.TemplateTitle titleSetPayPwd;

    public ActivitySetPayPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the six mapped views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeBtn = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.nextBtn = (android.widget.Button) bindings[6];
        this.passwordEase = (android.widget.LinearLayout) bindings[3];
        this.phoneNumber = (android.widget.EditText) bindings[4];
        this.phoneTip = (android.widget.TextView) bindings[2];
        this.titleSetPayPwd = (com.zentetec.app.way.widget.TemplateTitle) bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind, so the first executeBindings call clears
        // them.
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
            // Any nonzero flag counts as pending. After executeBindings the flags stay 0 until
            // invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, false tells the caller the id is not known here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, matching the 0 passed to the superclass, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the same lock as invalidateAll keeps a request from
        // being dropped between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds this binding. When attachToRoot is true, the
        // tree is added to root.
        return android.databinding.DataBindingUtil.<ActivitySetPayPwdBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_set_pay_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetPayPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPayPwdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_set_pay_pwd, null, false), bindingComponent);
    }
    public static ActivitySetPayPwdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySetPayPwdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails the check and throws RuntimeException
        // instead of building a binding over the wrong views.
        if (!"layout/activity_set_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPayPwdBinding(bindingComponent, view);
    }
}
