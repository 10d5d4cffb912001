/*
 * Shows a list of photos, each loaded from either a remote address or a local file path, and
 * reports taps with the tapped bean and its current position. Data arrives through the constructor
 * or updateList. getDataSet returns the very list object the adapter draws from, so changes made
 * through it appear only after a refresh.
 */
package com.zentetec.app.way.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.model.bean.PhotoDescBean;

import java.util.List;

public class PhotoDescAdapter extends RecyclerView.Adapter<PhotoDescAdapter.ViewHolder> {
    private List<PhotoDescBean> mPhotoDescList;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public PhotoDescAdapter(List<PhotoDescBean> mList) {
        mPhotoDescList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is cached when a holder is created, and every bind reuses it for image
        // loading.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_img, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PhotoDescBean photoDescBean = mPhotoDescList.get(position);
        // A path containing "storage" goes to loadFilePath, and any other string goes to load. For
        // example, a path under /storage/emulated/0 is read as a local file. The path must not be
        // null, since contains is called on it.
        if (!photoDescBean.getImgPath_url().contains("storage")) {

            ImageLoader.load(mContext, photoDescBean.getImgPath_url(), holder.itemIv_photoDesc);
        } else {
            ImageLoader.loadFilePath(mContext, photoDescBean.getImgPath_url(), holder.itemIv_photoDesc);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional: taps are ignored until setOnItemClickListener has been
                // called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(photoDescBean, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPhotoDescList.size();
    }

    public void updateList(List<PhotoDescBean> list) {
        // Only the reference is swapped; the previous list object is left as it was.
        this.mPhotoDescList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<PhotoDescBean> getDataSet() {
        return mPhotoDescList;
    }

    public interface OnItemClickListener {
        void onItemClick(PhotoDescBean photoDescBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemIv_photoDesc)
        ImageView itemIv_photoDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
