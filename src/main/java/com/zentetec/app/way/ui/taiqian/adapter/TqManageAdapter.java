/*
 * Lists table cards in a RecyclerView, each as one TextView holding the name and number, then the
 * day's income on a second line. The second line is styled smaller and gray through SpannableUtil.
 * Clicks go to the OnItemClickListener set by the activity, which must be set before any row is
 * tapped. setDatas replaces the list, and addDatas appends a page unless every one of its items is
 * already present.
 */
package com.zentetec.app.way.ui.taiqian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.callback.OnItemClickListener;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.utils.SpannableUtil;

import java.util.List;

/**
 * 台签管理适配器
 */
public class TqManageAdapter extends RecyclerView.Adapter<TqManageAdapter.ViewHolder> {

    private List<CardListsBean.DataBean> mList;
    private OnItemClickListener<CardListsBean.DataBean> listener;
    private SpannableUtil mSpannableUtil;

    public TqManageAdapter(List<CardListsBean.DataBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new SpannableUtil is created with every view holder, and onBindViewHolder uses
        // whichever one was created last.
        mSpannableUtil = new SpannableUtil(parent.getContext());
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_tq_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CardListsBean.DataBean bean = mList.get(position);
        String info = new StringBuilder().append(bean.getCate_name())//台签名称
                .append("(")
                .append(bean.getNo_number())//台签号码
                .append(")\n今日收入 ￥")
                .append(bean.getTotal_pay())//今日收入
                .toString();
        // Styling starts at the newline. For example, in "A(12)\n今日收入 ￥5" it begins at index 5, so
        // the name and number keep the default style.
        int repaceFrom = info.indexOf("\n");
        holder.infoTv_tqManage.setText(mSpannableUtil.setText(info)
                .setTextColor(R.color.color_txt_gray, repaceFrom)
                .setTextSize(12, repaceFrom)
                .build());
        holder.infoTv_tqManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so it reflects the row's current place
                // rather than the position it was bound at.
                listener.onItemClick(view, bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setItemClickListener(OnItemClickListener<CardListsBean.DataBean> listener) {
        this.listener = listener;
    }

    public void setDatas(List<CardListsBean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addDatas(List<CardListsBean.DataBean> list) {
        // When the list already holds every item in the page, nothing is added. That includes an
        // empty page, since containsAll of an empty list is true. A page that is only partly new
        // is appended in full, duplicates included.
        if (!mList.containsAll(list)) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.infoTv_tqManage)
        TextView infoTv_tqManage;//台签信息

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
