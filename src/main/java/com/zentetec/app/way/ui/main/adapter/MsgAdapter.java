/*
 * Shows messages in a RecyclerView, each row with a title, a creation date and a red dot while
 * unread. Rows come from the list given to the constructor or to updateList. A tap passes the
 * message and the holder's current adapter position to the listener from setOnItemClickListener.
 * The context is captured in onCreateViewHolder and later used by onBindViewHolder for colour
 * lookups.
 */
package com.zentetec.app.way.ui.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.utils.SystemUtil;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder>{

    /**
     * Kept as passed; changes made by the caller show only after a notify call, such as the one in
     * updateList.
     */
    private List<MsgBean.DataBeanX.DataBean> mMsgList;
    private Context mContext;

    public MsgAdapter(List<MsgBean.DataBeanX.DataBean> list) {
        mMsgList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here for the ContextCompat colour lookups in onBindViewHolder.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_msg, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MsgBean.DataBeanX.DataBean msgBean = mMsgList.get(position);
        holder.titleTv_item_msg.setText(msgBean.getTitle());
        // The "yyyy-MM-dd" pattern shows only the date part of create_time.
        holder.dateTv_item_msg.setText(SystemUtil.formatDate("yyyy-MM-dd", msgBean.getCreate_time()));
        // is_read equal to 1 gives a gray title and a hidden dot; any other value gives dark text
        // and a visible dot.
        holder.titleTv_item_msg.setTextColor(1 == msgBean.getIs_read() ? ContextCompat.getColor(mContext, R.color.color_txt_gray) : ContextCompat.getColor(mContext, R.color.color_txt_dark));
        // INVISIBLE, unlike GONE, keeps the dot's space in the row.
        holder.redDotIv_item_msg.setVisibility(1 == msgBean.getIs_read() ? View.INVISIBLE : View.VISIBLE);
        // A new listener is attached on each bind. msgBean is fixed at bind time, while
        // getAdapterPosition is read at click time and so reflects later moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(msgBean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMsgList.size();
    }

    /**
     * Swaps the whole list and redraws every row; no per-item change is reported.
     */
    public void updateList(List<MsgBean.DataBeanX.DataBean> list) {
        mMsgList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.redDotIv_item_msg)
        ImageView redDotIv_item_msg;
        @BindView(R.id.titleTv_item_msg)
        TextView titleTv_item_msg;
        @BindView(R.id.dateTv_item_msg)
        TextView dateTv_item_msg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener serves all rows; setting a new one replaces the old one.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(MsgBean.DataBeanX.DataBean msgBean, int position);
    }
    
}
