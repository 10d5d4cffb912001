/*
 * Wraps the frag_minapp layout so callers reach its views as typed fields instead of looking each
 * one up by id. The static inflate and bind methods either build the view tree or take an existing
 * one, and bind checks the root's layout tag first. The constructor then walks the tree once and
 * casts each array slot into its field. The layout declares no variables or expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only record and clear a pending rebind; no
 * view is ever updated here.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class FragMinappBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * kept for the root, so the 24 ids fill slots 1 to 24.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.tongzhi_ease, 2);
        sViewsWithIds.put(R.id.tip_ease, 3);
        sViewsWithIds.put(R.id.tip_text, 4);
        sViewsWithIds.put(R.id.pay_settlment, 5);
        sViewsWithIds.put(R.id.ic_dindan, 6);
        sViewsWithIds.put(R.id.ic_jiantou, 7);
        sViewsWithIds.put(R.id.all_order, 8);
        sViewsWithIds.put(R.id.daifahuo, 9);
        sViewsWithIds.put(R.id.daifahuo_ic, 10);
        sViewsWithIds.put(R.id.yifahuo, 11);
        sViewsWithIds.put(R.id.yifahuo_ic, 12);
        sViewsWithIds.put(R.id.yiqianshou, 13);
        sViewsWithIds.put(R.id.yiqianshou_ic, 14);
        sViewsWithIds.put(R.id.daifukuang, 15);
        sViewsWithIds.put(R.id.daifakuang_ic, 16);
        sViewsWithIds.put(R.id.yiquxiao, 17);
        sViewsWithIds.put(R.id.yiquxiao_ic, 18);
        sViewsWithIds.put(R.id.store_posters, 19);
        sViewsWithIds.put(R.id.ic_haibao, 20);
        sViewsWithIds.put(R.id.promote_code, 21);
        sViewsWithIds.put(R.id.ic_tuiguangerweima, 22);
        sViewsWithIds.put(R.id.merchants_setting, 23);
        sViewsWithIds.put(R.id.ic_setting, 24);
    }
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings already reports true inside the
     * constructor until invalidateAll narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView allOrder;
    public final RelativeLayout daifahuo;
    public final ImageView daifahuoIc;
    public final ImageView daifakuangIc;
    public final RelativeLayout daifukuang;
    public final ImageView icDindan;
    public final ImageView icHaibao;
    public final ImageView icJiantou;
    public final ImageView icSetting;
    public final ImageView icTuiguangerweima;
    /**
     * The layout's root LinearLayout, which is the same view as the root passed to the
     * constructor; callers reach it through the base class rather than this field.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout merchantsSetting;
    public final Button paySettlment;
    public final RelativeLayout promoteCode;
    public final RelativeLayout storePosters;
    public final LinearLayout tipEase;
    public final TextView tipText;
    public final TemplateTitle titleAccess;
    public final RelativeLayout tongzhiEase;
    public final RelativeLayout yifahuo;
    public final ImageView yifahuoIc;
    public final RelativeLayout yiqianshou;
    public final ImageView yiqianshouIc;
    public final RelativeLayout yiquxiao;
    public final ImageView yiquxiaoIc;

    public FragMinappBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 25 sizes the array: index 0 for the root plus the 24 ids above. A slot whose
        // id is not found in the tree stays null, and the field cast from it is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout at that slot; a mismatch
        // fails here with a ClassCastException.
        this.allOrder = (TextView) bindings[8];
        this.daifahuo = (RelativeLayout) bindings[9];
        this.daifahuoIc = (ImageView) bindings[10];
        this.daifakuangIc = (ImageView) bindings[16];
        this.daifukuang = (RelativeLayout) bindings[15];
        this.icDindan = (ImageView) bindings[6];
        this.icHaibao = (ImageView) bindings[20];
        this.icJiantou = (ImageView) bindings[7];
        this.icSetting = (ImageView) bindings[24];
        this.icTuiguangerweima = (ImageView) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/frag_minapp_0" tag from the root once it has been mapped, so a later
        // direct call to bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.merchantsSetting = (RelativeLayout) bindings[23];
        this.paySettlment = (Button) bindings[5];
        this.promoteCode = (RelativeLayout) bindings[21];
        this.storePosters = (RelativeLayout) bindings[19];
        this.tipEase = (LinearLayout) bindings[3];
        this.tipText = (TextView) bindings[4];
        this.titleAccess = (TemplateTitle) bindings[1];
        this.tongzhiEase = (RelativeLayout) bindings[2];
        this.yifahuo = (RelativeLayout) bindings[11];
        this.yifahuoIc = (ImageView) bindings[12];
        this.yiqianshou = (RelativeLayout) bindings[13];
        this.yiqianshouIc = (ImageView) bindings[14];
        this.yiquxiao = (RelativeLayout) bindings[17];
        this.yiquxiaoIc = (ImageView) bindings[18];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1L and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pending pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or any invalidateAll until executeBindings clears it: 0x1L
            // right after the constructor, then 0 after the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll sets its
        // bit either before the copy or after the clear. The copied value is not used to update
        // any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component; the four-argument overload does the work.
     */
    public static FragMinappBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragMinappBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Has DataBindingUtil inflate R.layout.frag_minapp into root, attaching the result when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return (FragMinappBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_minapp, root, attachToRoot, bindingComponent);
    }
    public static FragMinappBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragMinappBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied
        // until a container adds the view. The result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.frag_minapp, null, false), bindingComponent);
    }
    public static FragMinappBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragMinappBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/frag_minapp_0". A view from another layout, or one
        // already bound here (its tag is now null), throws a RuntimeException that shows the tag
        // found.
        if (!"layout/frag_minapp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMinappBinding(bindingComponent, view);
    }
}
