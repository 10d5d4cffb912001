/*
 * Binds the store-order item layout. The constructor maps the root and thirteen child views in one
 * pass, keeps private the two text views that data binding writes, and exposes the rest as public
 * fields for callers to fill. setMinAppOrder or setVariable records dirty bit 0x1 and requests a
 * rebind, while invalidateAll records 0x2 instead. executeBindings then takes the flags under the
 * lock and, when either bit is set, copies the order's consignee and mobile into the two private
 * views. Every inflate and bind method ends in the constructor after bind has checked the root's
 * layout tag.
 */
package com.zentetec.app.way.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MinAppOrder;

public class LayoutStoreorderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 3 because slot 0 is the root and slots 1 and 2 are the two data-bound
        // text views, which mapBindings reaches through their binding tags rather than through an
        // id entry here.
        sViewsWithIds.put(R.id.order_number, 3);
        sViewsWithIds.put(R.id.order_state, 4);
        sViewsWithIds.put(R.id.orderdetails_ease, 5);
        sViewsWithIds.put(R.id.ic_youjiantou, 6);
        sViewsWithIds.put(R.id.order_person_name, 7);
        sViewsWithIds.put(R.id.order_time, 8);
        sViewsWithIds.put(R.id.order_address, 9);
        sViewsWithIds.put(R.id.money_tip, 10);
        sViewsWithIds.put(R.id.order_money, 11);
        sViewsWithIds.put(R.id.order_btn, 12);
        sViewsWithIds.put(R.id.order_btn_txt, 13);
    }

    private long mDirtyFlags = -1;
    private MinAppOrder mMinAppOrder;
    public final ImageView icYoujiantou;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView moneyTip;
    public final TextView orderAddress;
    public final RelativeLayout orderBtn;
    public final TextView orderBtnTxt;
    public final TextView orderMoney;
    public final TextView orderNumber;
    public final TextView orderPersonName;
    public final TextView orderState;
    public final TextView orderTime;
    public final RelativeLayout orderdetailsEase;

    public LayoutStoreorderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 14 slots, the root plus views 1 to 13. Each cast below must match the view
        // type the layout has at that slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.icYoujiantou = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag removes the marker that bind tested, so a root that is already
        // bound fails bind's check if it is passed again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moneyTip = (TextView) bindings[10];
        this.orderAddress = (TextView) bindings[9];
        this.orderBtn = (RelativeLayout) bindings[12];
        this.orderBtnTxt = (TextView) bindings[13];
        this.orderMoney = (TextView) bindings[11];
        this.orderNumber = (TextView) bindings[3];
        this.orderPersonName = (TextView) bindings[7];
        this.orderState = (TextView) bindings[4];
        this.orderTime = (TextView) bindings[8];
        this.orderdetailsEase = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. Because executeBindings tests 0x3, this bit makes a
            // pass rewrite both text views, just as a newly set order does.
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
            case 1:
                setMinAppOrder((MinAppOrder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMinAppOrder(MinAppOrder MinAppOrder) {
        this.mMinAppOrder = MinAppOrder;
        synchronized (this) {
            // OR-ing keeps any pending 0x2 from invalidateAll. The bit is set even when the same
            // order is passed again, so the next pass still rewrites the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property listeners on this binding with id 1, the same id that setVariable
        // routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public MinAppOrder getMinAppOrder() {
        return mMinAppOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String minAppOrderMobile = null;
        // The field is read once into a local, so both strings come from the same order even if
        // setMinAppOrder runs during this pass.
        com.zentetec.app.way.model.bean.MinAppOrder minAppOrder = mMinAppOrder;
        java.lang.String minAppOrderConsignee = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no order, both strings stay null, and TextView shows null text as empty, so a
            // null order blanks both views.
            if (minAppOrder != null) {
                // read minAppOrder.mobile
                minAppOrderMobile = minAppOrder.mobile;
                // read minAppOrder.consignee
                minAppOrderConsignee = minAppOrder.consignee;
            }
        }
        // The reads above and these writes use the same test. For example, after setMinAppOrder
        // alone the flags are 0x1, 0x1 & 0x3 is 1, and both views get the new consignee and
        // mobile; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(minAppOrderConsignee);
            this.mboundView2.setText(minAppOrderMobile);
        }
    }
    public static LayoutStoreorderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreorderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStoreorderItemBinding>inflate(inflater, R.layout.layout_storeorder_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutStoreorderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreorderItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_storeorder_item, null, false), bindingComponent);
    }
    public static LayoutStoreorderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreorderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a root already bound by the constructor, throws here with the
        // tag found in the message.
        if (!"layout/layout_storeorder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutStoreorderItemBinding(bindingComponent, view);
    }
}
