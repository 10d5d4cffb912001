/*
 * Lists CommentsOrder entries with data binding. Each holder binds its inflated view once, and
 * initView fills the product image, name, star rating, comment text and properties on every bind,
 * so nothing from a recycled row survives.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.databinding.LayoutCommentItemBinding;
import com.zentetec.app.way.model.bean.CommentsOrder;

import java.util.List;

/**
 * 评论列表
 */

public class CommentOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<CommentsOrder> orderBeanList;
    private LayoutInflater layoutInflater;
    private Context context;
    public CommentOrderAdapter(Context context,List<CommentsOrder> orderBeanList){
        this.context = context;
        this.orderBeanList = orderBeanList;
        this.layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentOrder(
                layoutInflater.inflate(R.layout.layout_comment_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentOrder commentOrder = (CommentOrder) holder;
        // All view filling is left to the holder, which reads the entry for this position.
        commentOrder.initView(orderBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return orderBeanList.size();
    }


    class CommentOrder extends RecyclerView.ViewHolder{
        public LayoutCommentItemBinding itemBinding;
        public CommentOrder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs layout_comment_item to be a data-binding layout; the
            // generated binding gives typed access to its views.
            itemBinding = DataBindingUtil.bind(itemView);

        }
        public void initView(CommentsOrder commentsOrder){
            // The entry's image path is appended to CApp.HOST_NAME, so goods_img1 must be a path
            // relative to that host.
            ImageLoader.load(context, CApp.HOST_NAME + commentsOrder.goods_img1,
                    itemBinding.commentImg);
            itemBinding.commentName.setText(commentsOrder.goods_name);
            // Float.valueOf converts star for the rating bar. If star is text such as "4", this
            // gives 4.0, and non-numeric text throws NumberFormatException.
            itemBinding.commentStart.setRating(Float.valueOf(commentsOrder.star));
            itemBinding.commnetContent.setText(commentsOrder.content);
            itemBinding.commentProperties.setText(commentsOrder.properties);
        }
    }
}
