/*
 * Shows DistributionBean names as tags whose look follows each item's checkStatus. Checked tags
 * get the check background and blue text; others get the normal background and dark text. A tap on
 * a tag is reported to the OnClickItemViewListener with its position. The adapter never changes
 * checkStatus, so the listener has to update the flags and notify the adapter before the new look
 * appears.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;
import com.zentetec.app.way.model.bean.DistributionBean;
import com.zentetec.app.way.presenter.contract.OnClickItemViewListener;

import java.util.List;

/**
 *  分销tag
 */
public class DistributionTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<DistributionBean> listTag;
    private LayoutInflater layoutInflater;
    private Context context;
    private OnClickItemViewListener onClickItemViewListener;
    public DistributionTagAdapter(Context context,List<DistributionBean> listTag){
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.listTag = listTag;
    }
    /**
     * Holds a single listener: a second call replaces the first rather than adding to it.
     */
    public void addOnClickItemViewListener(OnClickItemViewListener onClickItemViewListener){
        this.onClickItemViewListener = onClickItemViewListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagView(layoutInflater.inflate(R.layout.layout_distribution_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagView tagView = (TagView) holder;
        tagView.tag_name.setText(listTag.get(position).name);
        // Both branches set background and colour so recycled tags do not keep the previous item's
        // style.
        if(listTag.get(position).checkStatus){
            tagView.tag_name.setBackgroundResource(R.drawable.bg_distribution_tag_check);
            tagView.tag_name.setTextColor(context.getResources().getColor(R.color.blue));
        }else {
            tagView.tag_name.setBackgroundResource(R.drawable.bg_distribution_tag_normal);
            tagView.tag_name.setTextColor(context.getResources().getColor(R.color.color_txt_dark));
        }
    }

    @Override
    public int getItemCount() {
        return listTag.size();
    }

    class TagView extends RecyclerView.ViewHolder{
        public TextView tag_name;
        public TagView(View itemView) {
            super(itemView);
            tag_name = (TextView) itemView.findViewById(R.id.tag_name);
            // Only the tag text view takes clicks; the position passed on can be
            // RecyclerView.NO_POSITION if the row is being removed.
            tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickItemViewListener != null){
                        onClickItemViewListener.onClick(v,getAdapterPosition());
                    }
                }
            });
        }
    }
}
