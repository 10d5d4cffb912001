/*
 * Shows coupons in a RecyclerView and styles each row by two things: the coupon state fixed at
 * construction and each coupon's date status. onCreateViewHolder inflates a row and also stores
 * the parent's context and a SpannableUtil built on it. onBindViewHolder needs both for colours,
 * drawables and sized text, so binding depends on a row having been created first. Clicks on the
 * put-in text, the QR image or the whole row pass that row's coupon to one optional listener.
 * updateList swaps in a new list; addList appends to the current one.
 */
package com.zentetec.app.way.ui.cards.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.SpannableUtil;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class CouponsListAdapter extends RecyclerView.Adapter<CouponsListAdapter.ViewHolder> {

    /**
     * Held by reference, so addList appends into whatever list object the caller passed in.
     */
    private List<CouponsBean.DataBean> mList;
    /**
     * 优惠券状态
     */
    private int couponsState = -1;

    public CouponsListAdapter(List<CouponsBean.DataBean> mList, int couponsState) {
        this.mList = mList;
        this.couponsState = couponsState;
    }

    private Context mContext;
    private SpannableUtil mSpannableUtil;

    @Override
    public CouponsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every row creation; onBindViewHolder reads these rather than the holder's
        // own context.
        mContext = parent.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_coupons_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponsListAdapter.ViewHolder holder, int position) {
        final CouponsBean.DataBean couponsBean = mList.get(position);
        // 设置背景、条目显示等
        switch (couponsState) {
            case Constants.NOT_BEGIN_COUPONS_STATE:
                    // Only coupons with date status "1" are shown in this state; others are set
                    // GONE but are still counted by getItemCount.
                    boolean isAudit = "1".equals(couponsBean.getDate_status());
                    holder.itemView.setVisibility(isAudit ? View.VISIBLE : View.GONE);
                    holder.auditStateTv_couponsItem.setText(isAudit ? R.string.audit : R.string.not_pass);
                    holder.auditStateTv_couponsItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_rectangle));
                    // The mipmap name is "ic_coupon_" plus the colour from its sixth character on,
                    // e.g. "xxxxxblue" gives "ic_coupon_blue". A colour shorter than five
                    // characters makes substring throw.
                    holder.ll_couponsItem.setBackgroundResource(SystemUtil.getResId("ic_coupon_"+couponsBean.getColor().substring(5),R.mipmap.class));
                    holder.moneyTv_couponsItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
                    holder.putInCouponTv_couponsItem.setVisibility(View.GONE);
                    holder.qrCodeIv_couponsItem.setVisibility(View.GONE);
                break;
            case Constants.UNDER_WAY_COUPONS_STATE:
                    // In this state only status "2" coupons are visible, and both the put-in text
                    // and the QR image are shown.
                    holder.itemView.setVisibility("2".equals(couponsBean.getDate_status()) ? View.VISIBLE : View.GONE);
                    holder.auditStateTv_couponsItem.setVisibility(View.GONE);
                    holder.ll_couponsItem.setBackgroundResource(SystemUtil.getResId("ic_coupon_"+couponsBean.getColor().substring(5),R.mipmap.class));
                    holder.moneyTv_couponsItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_white));
                    holder.putInCouponTv_couponsItem.setVisibility(View.VISIBLE);
                    holder.qrCodeIv_couponsItem.setVisibility(View.VISIBLE);
                break;
            case Constants.INVALID_COUPONS_STATE:
                // Status "3" coupons use a fixed invalid background, so their colour is not read
                // here.
                holder.itemView.setVisibility("3".equals(couponsBean.getDate_status()) ? View.VISIBLE : View.GONE);
                holder.ll_couponsItem.setBackgroundResource(R.mipmap.ic_coupon_invalid);
                holder.auditStateTv_couponsItem.setText(R.string.invalid);
                holder.auditStateTv_couponsItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_gray_rectangle));
                holder.moneyTv_couponsItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_dark));
                holder.putInCouponTv_couponsItem.setVisibility(View.GONE);
                holder.qrCodeIv_couponsItem.setVisibility(View.GONE);
                break;
        }
        // 设置优惠券基本内容
        final String moneySale = mContext.getString(R.string.money_sale_s, couponsBean.getDe_price(), couponsBean.getContent());
        // Every hyphen in the begin and end timestamps becomes a dot before formatting.
        final String titleDate = mContext.getString(R.string.title_time_coupon, couponsBean.getTitle(), couponsBean.getBegin_timestamp().replace("-", "."), couponsBean.getEnd_timestamp().replace("-", "."));
        // Each span runs up to the first newline. The money text is sized 20 from character 1,
        // leaving character 0 at default size; the title is sized 18 from character 0.
        int index1 = moneySale.indexOf("\n");
        int index2 = titleDate.indexOf("\n");
        holder.moneyTv_couponsItem.setText(mSpannableUtil
                .setText(moneySale).setTextSize(20, 1, index1).build());
        holder.moneyDateTv_couponsItem.setText(mSpannableUtil
                .setText(titleDate).setTextSize(18, 0, index2).build());
        // 设置优惠券点击事件
        setListeners(holder,couponsBean);
    }

    /**
     * Runs on every bind and replaces the recycled views' old listeners, so each click reports the
     * coupon now bound. The listener field is read at click time, so a listener set after binding
     * still receives clicks.
     */
    private void setListeners(ViewHolder holder, final CouponsBean.DataBean couponsBean) {
        holder.putInCouponTv_couponsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPutInCouponClick(couponsBean);
                }
            }
        });
        holder.qrCodeIv_couponsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onQrCodeClick(couponsBean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponItemClick(couponsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Includes rows hidden by the date-status checks.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_couponsItem)
        LinearLayout ll_couponsItem;
        @BindView(R.id.moneyTv_couponsItem)
        TextView moneyTv_couponsItem;
        @BindView(R.id.moneyDateTv_couponsItem)
        TextView moneyDateTv_couponsItem;
        @BindView(R.id.auditStateTv_couponsItem)
        TextView auditStateTv_couponsItem;
        @BindView(R.id.putInCouponTv_couponsItem)
        TextView putInCouponTv_couponsItem;
        @BindView(R.id.qrCodeIv_couponsItem)
        ImageView qrCodeIv_couponsItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May stay null; every click checks it before calling.
     */
    private OnCouponItemClickListener listener;

    public void setOnCouponItemClickListener(OnCouponItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponItemClickListener {
        void onPutInCouponClick(CouponsBean.DataBean couponsBean);
        void onQrCodeClick(CouponsBean.DataBean couponsBean);
        void onCouponItemClick(CouponsBean.DataBean couponsBean);
    }

    /**
     * 通过新的数据更新list
     */
    public void updateList(List<CouponsBean.DataBean> list) {
        // Replaces the reference instead of copying, then redraws every row.
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 通过追加数据，在末尾增加list
     */
    public void addList(List<CouponsBean.DataBean> list) {
        // The append is skipped only when every incoming coupon is already present (by equals). If
        // even one is new, the whole list is appended: [A,B] plus [B,C] gives [A,B,B,C]. An empty
        // list is always contained, so nothing changes.
        if (!this.mList.containsAll(list)) {
            this.mList.addAll(list);
            notifyDataSetChanged();
        }
    }

}
