/*
 * Shows any list as single-line text rows using each element's toString, and highlights one
 * selected row in blue. A row tap moves the selection to that row, reports the element and its
 * position to the listener, then redraws all rows so the old highlight disappears.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;

import java.util.List;

public class RvListAdapter<T> extends RecyclerView.Adapter<RvListAdapter.ViewHolder> {

    private List<T> mList;
    /**
     * Defaults to 0, so the first row is highlighted before any tap.
     */
    private int selectItem;
    private OnListItemClickListener listener;

    public RvListAdapter(List<T> goodsList) {
        mList = goodsList;
    }

    @Override
    public RvListAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_pw_item,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RvListAdapter.ViewHolder holder, int position) {
        final T t = mList.get(position);
        // toString decides the label, so the element type must override it to show more than the
        // default Object text.
        holder.tv_rvPw.setText(t.toString());
        holder.tv_rvPw.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), selectItem
                == position ? R.color.blue : R.color.color_txt_dark));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem = holder.getAdapterPosition();
                // The listener must be set before the first tap, because it is called without a
                // null check.
                listener.onClick(t, holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(OnListItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnListItemClickListener {
        <T> void onClick(T t, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rvPw)
        TextView tv_rvPw;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
