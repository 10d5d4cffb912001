/*
 * Holds a list of StickyHeadEntity wrappers and drives a RecyclerView from it. getItemViewType
 * reads each entity's item type, onCreateViewHolder inflates the layout the subclass names for
 * that type, and onBindViewHolder unwraps the entity's data and hands it to bindData together with
 * the type and position. The helpers for subclasses are created in onAttachedToRecyclerView, so
 * binding assumes the adapter has been attached first. The list is never null; setData replaces
 * it, addMoreData appends to it, and each of them refreshes every row.
 */
package com.zentetec.app.way.ui.deal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.StickyHeadEntity;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for lists of StickyHeadEntity rows. Each entity's item type is the row's view type,
 * the subclass names the layout per view type and binds the wrapped item.
 *
 * @param <T> the item wrapped by each entity
 * @param <E> the entity type held in the list
 */
public abstract class RecyclerViewAdapter<T, E extends StickyHeadEntity<T>> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Set when the adapter is attached to its RecyclerView, together with mSpannableUtil and
     * pay_status, so all three are ready before the first row is bound.
     */
    protected Context mContext;
    protected SpannableUtil mSpannableUtil;
    /**
     * Labels of R.array.pay_status.
     */
    protected String[] pay_status;
    protected OnItemClickListener<T> mItemClickListener;
    /**
     * Never null, because the constructor and setData both substitute an empty list. A list that
     * is passed in is kept as it is, not copied, so addMoreData also grows the caller's list.
     */
    private List<E> mData;

    public RecyclerViewAdapter(List<E> data) {
        mData = data != null ? data : new ArrayList<E>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        pay_status = mContext.getResources().getStringArray(R.array.pay_status);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // getItemViewType is asked again here, so bindData receives the same type the holder was
        // created for.
        bindData(holder, getItemViewType(position), position, mData.get(position).getData());
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the rows. Null empties the list.
     */
    public void setData(List<E> data) {
        mData = data != null ? data : new ArrayList<E>();
        notifyDataSetChanged();
    }

    /**
     * Appends the rows after the current ones.
     */
    public void addMoreData(List<E> data) {
        // Null or empty input does nothing, not even a refresh.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            // A full refresh rather than an insert notification, so every visible row is bound
            // again.
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list.
     */
    public List<E> getData() {
        return mData;
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    /**
     * Layout resource inflated for rows of the given view type.
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * Called on every bind with the unwrapped item; a recycled holder keeps what the last bind
     * set, so each view it touches must be set every time.
     */
    public abstract void bindData(RecyclerViewHolder holder, int viewType, int position, T item);
}
