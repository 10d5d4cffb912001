/*
 * Binds a list of MerchantShopBean name beans into the platform's two-line list item, with text1
 * for the shop name and text2 for its phone. The list reference is kept as given and updateList
 * replaces it whole. Clicks go to a single optional OnShopItemClickListener, which can be set at
 * any time.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops the user can switch to: name over phone. The shop whose phone is the stored sub phone (the
 * one in use) is drawn in blue, so a rebind after a switch moves the mark. A tap hands the shop to
 * the listener.
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

    private List<MerchantShopBean.DataBean.NameBean> mList;
    private OnShopItemClickListener listener;
    private Context mContext;

    public ShopAdapter(List<MerchantShopBean.DataBean.NameBean> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never need a null
        // check.
        mList = list != null ? list : new ArrayList<MerchantShopBean.DataBean.NameBean>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is saved here and used later by onBindViewHolder to resolve colours. Binding
        // therefore depends on a holder having been created first.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MerchantShopBean.DataBean.NameBean bean = mList.get(position);
        holder.nameTv.setText(bean.getUser_name());
        holder.phoneTv.setText(bean.getUser_phone());
        // The stored sub phone is read again on every bind. A null phone, or one that does not
        // match, leaves the name in the dark colour. Two shops with the same phone would both be
        // drawn in blue.
        boolean current = bean.getUser_phone() != null
                && bean.getUser_phone().equals(PreferenceUtil.getInstance().getSubPhone());
        holder.nameTv.setTextColor(ContextCompat.getColor(mContext, current ? R.color.blue : R.color.color_txt_dark));
        holder.phoneTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bean captured for this bind is passed rather than a position, so the
                    // click reports the shop that the row shows. With no listener set, a tap does
                    // nothing.
                    listener.onShopItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This replaces the list and redraws every row, which also checks the blue mark again against
     * the current sub phone.
     */
    public void updateList(List<MerchantShopBean.DataBean.NameBean> list) {
        mList = list != null ? list : new ArrayList<MerchantShopBean.DataBean.NameBean>();
        notifyDataSetChanged();
    }

    public void setShopItemClickListener(OnShopItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnShopItemClickListener {
        void onShopItemClick(MerchantShopBean.DataBean.NameBean shopBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView phoneTv;

        ViewHolder(View itemView) {
            super(itemView);
            // These are the ids of android.R.layout.simple_list_item_2, so the holder only works
            // with the layout inflated above.
            nameTv = (TextView) itemView.findViewById(android.R.id.text1);
            phoneTv = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
