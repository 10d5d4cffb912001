/*
 * Binds the activity_settlementorder layout, whose root is a RelativeLayout, to public final
 * fields for its 19 id-tagged views. These include a RecyclerView, several CheckBoxes and the
 * title widget. Inflate or bind supplies a tree whose tag matches the layout, and the constructor
 * pulls each view from its mapped slot. It then sets one dirty bit and requests a rebind. Because
 * no variables exist, executeBindings only resets that bit, and callers work with the views
 * directly through the fields.
 */
package com.zentetec.app.way.databinding;

import android.view.View;

import com.zentetec.app.way.R;

public class ActivitySettlementorderBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only the views listed in the id table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot, 1 to 19. The constructor reads the array by those same
     * numbers, so the table and the casts must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_access, 1);
        sViewsWithIds.put(R.id.settlement_bottom, 2);
        sViewsWithIds.put(R.id.pay_tip, 3);
        sViewsWithIds.put(R.id.truth_money, 4);
        sViewsWithIds.put(R.id.promptly_pay, 5);
        sViewsWithIds.put(R.id.settlement_recyclerview, 6);
        sViewsWithIds.put(R.id.cash_ease, 7);
        sViewsWithIds.put(R.id.cash_coupon, 8);
        sViewsWithIds.put(R.id.cash_money_name, 9);
        sViewsWithIds.put(R.id.ic_nav, 10);
        sViewsWithIds.put(R.id.cash_money_tip, 11);
        sViewsWithIds.put(R.id.cash_money, 12);
        sViewsWithIds.put(R.id.cash_pay, 13);
        sViewsWithIds.put(R.id.remaining_sum, 14);
        sViewsWithIds.put(R.id.balance_pay, 15);
        sViewsWithIds.put(R.id.weixin_pay, 16);
        sViewsWithIds.put(R.id.weixin_check_pay, 17);
        sViewsWithIds.put(R.id.zhifubao_pay, 18);
        sViewsWithIds.put(R.id.zhifubao_check_pay, 19);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.CheckBox balancePay;
    public final android.widget.ImageView cashCoupon;
    public final android.widget.RelativeLayout cashEase;
    public final android.widget.TextView cashMoney;
    public final android.widget.TextView cashMoneyName;
    public final android.widget.TextView cashMoneyTip;
    public final android.widget.ImageView cashPay;
    public final android.widget.ImageView icNav;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView payTip;
    public final android.widget.Button promptlyPay;
    public final android.widget.TextView remainingSum;
    public final android.widget.RelativeLayout settlementBottom;
    public final android.support.v7.widget.RecyclerView settlementRecyclerview;
    public final com.zentetec.app.way.widget.TemplateTitle titleAccess;
    public final android.widget.TextView truthMoney;
    public final android.widget.CheckBox weixinCheckPay;
    public final android.widget.ImageView weixinPay;
    public final android.widget.CheckBox zhifubaoCheckPay;
    public final android.widget.ImageView zhifubaoPay;

    public ActivitySettlementorderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 20 covers slot 0 for the root plus the 19 ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // The balance, WeChat-pay and Alipay-pay check views are cast as CheckBox, while their
        // neighbours in slots 16 and 18 are ImageView. A layout that swapped those types would
        // fail here with ClassCastException.
        this.balancePay = (android.widget.CheckBox) bindings[15];
        this.cashCoupon = (android.widget.ImageView) bindings[8];
        this.cashEase = (android.widget.RelativeLayout) bindings[7];
        this.cashMoney = (android.widget.TextView) bindings[12];
        this.cashMoneyName = (android.widget.TextView) bindings[9];
        this.cashMoneyTip = (android.widget.TextView) bindings[11];
        this.cashPay = (android.widget.ImageView) bindings[13];
        this.icNav = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag has done its job once the views are mapped, so it is cleared.
        this.mboundView0.setTag(null);
        this.payTip = (android.widget.TextView) bindings[3];
        this.promptlyPay = (android.widget.Button) bindings[5];
        this.remainingSum = (android.widget.TextView) bindings[14];
        this.settlementBottom = (android.widget.RelativeLayout) bindings[2];
        // Uses the support-library RecyclerView, so the layout must use that same class for this
        // id or the cast fails.
        this.settlementRecyclerview = (android.support.v7.widget.RecyclerView) bindings[6];
        this.titleAccess = (com.zentetec.app.way.widget.TemplateTitle) bindings[1];
        this.truthMoney = (android.widget.TextView) bindings[4];
        this.weixinCheckPay = (android.widget.CheckBox) bindings[17];
        this.weixinPay = (android.widget.ImageView) bindings[16];
        this.zhifubaoCheckPay = (android.widget.CheckBox) bindings[19];
        this.zhifubaoPay = (android.widget.ImageView) bindings[18];
        setRootTag(root);
        // Starts with the flags at 1 and a rebind queued. hasPendingBindings stays true until that
        // pass runs.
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
            // Checked under the lock, because executeBindings can zero the same field at the same
            // time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because there is nothing to store.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field-change listener was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is taken only to reset mDirtyFlags atomically. Nothing further runs,
        // since no view depends on data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySettlementorderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the library default component down to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettlementorderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettlementorderBinding>inflate(inflater, com.zentetec.app.way.R.layout.activity_settlementorder, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettlementorderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettlementorderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means layout params that need a parent are not applied to the root. The
        // tree then goes through bind.
        return bind(inflater.inflate(com.zentetec.app.way.R.layout.activity_settlementorder, null, false), bindingComponent);
    }
    public static ActivitySettlementorderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettlementorderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout string, null included, throws
        // RuntimeException with the tag it actually had.
        if (!"layout/activity_settlementorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettlementorderBinding(bindingComponent, view);
    }
}
