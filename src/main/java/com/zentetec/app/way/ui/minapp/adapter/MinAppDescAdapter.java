/*
 * Shows each string of a list as one text line in the product_tip view, with no click handling.
 * MinAppSettlementAdapter uses it as the nested description list of each price option.
 */
package com.zentetec.app.way.ui.minapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentetec.app.way.R;

import java.util.List;

/**
 * 小程序详情描述
 */

public class MinAppDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<String> stringList;
    private Context context;
    /**
     * Arguments come list first, then context, unlike the other adapters here.
     */
    public MinAppDescAdapter(List<String> stringList,Context context){
        this.stringList = stringList;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the context on every call instead of being kept in a field.
        return new DescView(
                LayoutInflater.from(context).inflate(R.layout.layout_minapp_desc,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DescView descView = (DescView) holder;
        descView.desc.setText(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }
    class DescView extends RecyclerView.ViewHolder{
        public TextView desc;
        public DescView(View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.product_tip);
        }
    }
}
