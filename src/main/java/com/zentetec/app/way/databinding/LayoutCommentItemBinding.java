/*
 * Gives typed access to the six views of the layout_comment_item layout and to its root
 * LinearLayout. A freshly inflated view or an existing one passes through bind, which checks the
 * root's tag before the constructor maps the views and casts them into fields. The layout has no
 * variables, so invalidateAll only sets the dirty flag and executeBindings only clears it; no view
 * content is set here.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.zentetec.app.way.R;

public class LayoutCommentItemBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the six ids to slots 1 to 6; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_img, 1);
        sViewsWithIds.put(R.id.comment_name, 2);
        sViewsWithIds.put(R.id.comment_properties, 3);
        sViewsWithIds.put(R.id.comment_tip, 4);
        sViewsWithIds.put(R.id.comment_start, 5);
        sViewsWithIds.put(R.id.commnet_content, 6);
    }
    /**
     * Every bit is set at first, so a pending rebind is reported before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView commentImg;
    public final TextView commentName;
    public final TextView commentProperties;
    public final RatingBar commentStart;
    public final LinearLayout commentTip;
    public final TextView commnetContent;
    private final LinearLayout mboundView0;

    public LayoutCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots are needed: the root at 0 plus six ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentImg = (ImageView) bindings[1];
        this.commentName = (TextView) bindings[2];
        this.commentProperties = (TextView) bindings[3];
        // commentStart reads slot 5 and commentTip reads slot 4, so the slot comes from the table
        // above and not from the order of the fields.
        this.commentStart = (RatingBar) bindings[5];
        this.commentTip = (LinearLayout) bindings[4];
        this.commnetContent = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag after mapping; a second direct bind on this view would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1L and queues the first executeBindings.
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
            // Stays true from construction until the queued pass sets the flag to 0, and becomes
            // true again after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a flag set by invalidateAll on another
            // thread from being lost. The copy is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflating and binding to DataBindingUtil with R.layout.layout_comment_item.
        return (LayoutCommentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_comment_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root has no parent layout parameters yet.
        return bind(inflater.inflate(R.layout.layout_comment_item, null, false), bindingComponent);
    }
    public static LayoutCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than "layout/layout_comment_item_0", null included, throws.
        if (!"layout/layout_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommentItemBinding(bindingComponent, view);
    }
}
