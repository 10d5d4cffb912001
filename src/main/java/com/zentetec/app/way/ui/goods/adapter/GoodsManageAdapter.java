/*
 * Lists goods for management, each row showing image, name, price, stock and sales, plus edit,
 * put-in and delete actions, and supports a batch selection mode. Three flags shape every bind:
 * canCheck shows the check boxes and stops row taps from opening a good, isAll forces every box
 * on, and show reveals the action bar. Selected beans are kept in mCheckList, which both the box
 * listeners and setCheckAll change. After each toggle the listener is told whether the selection
 * covers the whole list. Every tap is reported through the OnGoodItemClickListener set with
 * setItemClickListener.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageAdapter extends RecyclerView.Adapter<GoodsManageAdapter.ViewHolder> {

    private List<GoodsManageBean.DataBeanX.DataBean> mList;
    /**
     * Beans currently ticked. The list survives rebinds and list replacements, and it is matched
     * with equals through contains and remove.
     */
    private List<GoodsManageBean.DataBeanX.DataBean> mCheckList;
    /**
     * This field and mContext are set in onCreateViewHolder from the parent's context.
     * RecyclerView creates a holder before binding it, so both are ready when onBindViewHolder
     * runs.
     */
    private SpannableUtil mSpannableUtil;
    private Context mContext;
    private boolean canCheck;
    private boolean isAll;
    private boolean show;
    private OnGoodItemClickListener listener;

    public GoodsManageAdapter(List<GoodsManageBean.DataBeanX.DataBean> goodsList, boolean isShow) {
        mList = goodsList;
        show = isShow;
        mCheckList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mSpannableUtil = new SpannableUtil(mContext);
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_goods_manage_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsManageBean.DataBeanX.DataBean bean = mList.get(position);
        ImageLoader.load(mContext,bean.getGoods_img1(),holder.goodIv_goodsManage);
        holder.cb_goodsManage.setVisibility(canCheck ? View.VISIBLE : View.GONE);
        holder.goodTv_goodsManage.setText(bean.getGoods_name());
        // An is_on_xcx value of "1" picks the out_of_stock label, and any other value, null
        // included, picks throw_in. Calling equals on the literal avoids a null check.
        holder.putInTv_goodsManage.setText("1".equals(bean.is_on_xcx) ? R.string.out_of_stock
                : R.string.throw_in);
        holder.priceTv_goodsManage.setText(mSpannableUtil.setText(mContext.getString(R.string.rmb_s,
                bean.getShop_price())).setTextSize(16, 1).build());
        holder.repertoryTv_goodsManage.setText(mContext.getString(R.string.stock_s,bean.getGoods_number()));
        holder.salesTv_goodsManage.setText(mContext.getString(R.string.sales_s,bean.getSales()));
        holder.ll_goodsManageItem.setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener from this holder's previous bind is detached first, so a toggle here does
        // not update mCheckList for that earlier bean.
        holder.cb_goodsManage.setOnCheckedChangeListener(null);
        // In select-all mode every bound box is forced on. The listener was detached above, so
        // this leaves mCheckList untouched; setCheckAll has already filled it.
        if (isAll) {
            if (!holder.cb_goodsManage.isChecked()) {
                holder.cb_goodsManage.setChecked(true);

            }
        } else {
            // Otherwise the tick mirrors membership in mCheckList, so a recycled holder does not
            // carry over the previous bean's state.
            holder.cb_goodsManage.setChecked(mCheckList.contains(bean));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside selection mode a row tap opens the good. In selection mode a tap on the
                // row body does nothing.
                if (!canCheck) {
                    listener.onGoodItemClick(bean);
                }
            }
        });
        holder.cb_goodsManage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The contains checks keep mCheckList free of duplicates, so its size can be
                // compared with mList's size. For example, with 5 goods, ticking the fifth makes 5
                // == 5 and reports true.
                if (isChecked && !mCheckList.contains(bean)) {
                    mCheckList.add(bean);

                } else if (!isChecked && mCheckList.contains(bean)) {
                    mCheckList.remove(bean);
                }
                listener.onGoodCheckAll(mCheckList.size() == mList.size());
            }
        });
        holder.editTv_goodsManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are taken at click time, so they match the current adapter order even
                // if items moved after binding.
                listener.onGoodEdit(bean,holder.getAdapterPosition());
            }
        });
        holder.putInTv_goodsManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodPutIn(bean,holder.getAdapterPosition());
            }
        });
        holder.deleteTv_goodsManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodDelete(bean,holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This method and updateList both replace the backing list without clearing mCheckList.
     */
    public void setFilteredList(List<GoodsManageBean.DataBeanX.DataBean> mFilteredList) {
        mList = mFilteredList;
        notifyDataSetChanged();
    }

    public void addFilteredList(List<GoodsManageBean.DataBeanX.DataBean> mFilteredList) {
        // containsAll is checked on the whole batch. If any bean in it is new, the entire batch is
        // appended, including beans already present, and a refresh is issued either way.
        if (!mList.containsAll(mFilteredList)) {
            mList.addAll(mFilteredList);
        }
        notifyDataSetChanged();
    }

    public void updateList(List<GoodsManageBean.DataBeanX.DataBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<GoodsManageBean.DataBeanX.DataBean> getCheckList() {
        return mCheckList;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        notifyDataSetChanged();

    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public void setCheckAll(boolean isAll) {
        this.isAll = isAll;
        // Clearing first means repeated calls give the same result: select-all copies every
        // current bean, and deselect-all leaves the list empty.
        mCheckList.clear();
        if (isAll) {
            mCheckList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnGoodItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodItemClickListener {
        void onGoodItemClick(GoodsManageBean.DataBeanX.DataBean dataBean);
        void onGoodEdit(GoodsManageBean.DataBeanX.DataBean dataBean,int position);
        void onGoodPutIn(GoodsManageBean.DataBeanX.DataBean dataBean,int position);
        void onGoodDelete(GoodsManageBean.DataBeanX.DataBean dataBean,int position);
        void onGoodCheckAll(boolean isAll);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_goodsManage)
        CheckBox cb_goodsManage;
        @BindView(R.id.goodIv_goodsManage)
        ImageView goodIv_goodsManage;
        @BindView(R.id.goodTv_goodsManage)
        TextView goodTv_goodsManage;
        @BindView(R.id.priceTv_goodsManage)
        TextView priceTv_goodsManage;
        @BindView(R.id.repertoryTv_goodsManage)
        TextView repertoryTv_goodsManage;
        @BindView(R.id.salesTv_goodsManage)
        TextView salesTv_goodsManage;
        @BindView(R.id.editTv_goodsManage)
        TextView editTv_goodsManage;
        @BindView(R.id.putInTv_goodsManage)
        TextView putInTv_goodsManage;
        @BindView(R.id.deleteTv_goodsManage)
        TextView deleteTv_goodsManage;
        @BindView(R.id.ll_goodsManageItem)
        LinearLayout ll_goodsManageItem;
        @BindView(R.id.goodLl_goodsManage)
        LinearLayout goodLl_goodsManage;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
